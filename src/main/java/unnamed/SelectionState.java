package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Which option keys can be chosen: the available options, the option groups by name, and the items
 * taken out of the groups.
 */
public class SelectionState {
    public final MutableStateFlow<List<String>> options;
    public final MutableStateFlow<Map<String, OptionGroup>> groups;
    public final ArrayList<String> excludedItems = new ArrayList<>();

    public SelectionState(MutableStateFlow<List<String>> options, MutableStateFlow<Map<String, OptionGroup>> groups) {
        this.options = options;
        this.groups = groups;
    }
}
