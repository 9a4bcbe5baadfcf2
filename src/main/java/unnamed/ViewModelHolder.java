package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A view model whose screen state is one observable value (set to the error state on failure). */
public abstract class ViewModelHolder extends ViewModel {
    public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
}
