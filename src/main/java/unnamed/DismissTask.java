package unnamed;

/** Dismisses a dialog fragment, allowing state loss (the dialog may outlive a saved state). */
public final class DismissTask implements Runnable {
    public final DialogFragmentBase fragment;
    public final int kind;

    public DismissTask(DialogFragmentBase fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
