package unnamed;

import java.util.List;

/** A named group of selectable option keys. */
public class OptionGroup {
    public final List<String> items;

    public OptionGroup(List<String> items) {
        this.items = items;
    }
}
