package unnamed;

/** A bottom-sheet fragment injected as variant 5, which gets nothing injected. */
public abstract class FeatureFragment extends InjectableFragment {
    public FeatureFragment(int contentLayoutId, boolean cancelable, boolean showCloseButton) {
        super(contentLayoutId, 5, cancelable, showCloseButton);
    }
}
