package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * Watches a dialog fragment's view lifecycle owner: once a view exists and the fragment shows a
 * dialog, the dialog is marked as created.
 */
public final class ViewLifecycleObserver implements Observer<LifecycleOwner> {
    public final DialogFragmentBase fragment;

    public ViewLifecycleObserver(DialogFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(LifecycleOwner owner) {
        if (owner != null && fragment.showsDialog && fragment.getDialog() != null) {
            fragment.dialogCreated = true;
        }
    }
}
