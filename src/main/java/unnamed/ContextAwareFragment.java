package unnamed;

import android.content.Context;

/** A bottom-sheet fragment injected as variant 7: it gets the application context. */
public abstract class ContextAwareFragment extends InjectableFragment {
    public Context contextRepository;

    public ContextAwareFragment(int contentLayoutId, boolean cancelable, boolean showCloseButton) {
        super(contentLayoutId, 7, cancelable, showCloseButton);
    }
}
