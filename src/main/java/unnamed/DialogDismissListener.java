/*
 * Passes each dismiss of a dialog to the fragment given at construction, calling its onDismiss
 * with the same dialog so the fragment's dismiss handling runs.
 */
package unnamed;

import android.content.DialogInterface;

/** Forwards a dialog's dismiss to its fragment. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragmentBase fragment;

    public DialogDismissListener(DialogFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.onDismiss(dialog);
    }
}
