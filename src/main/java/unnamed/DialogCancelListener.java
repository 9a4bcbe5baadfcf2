/*
 * Passes each cancel of a dialog to the fragment given at construction, calling its onCancel with
 * the same dialog so the fragment's cancel handling runs.
 */
package unnamed;

import android.content.DialogInterface;

/** Forwards a dialog's cancel to its fragment. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragmentBase fragment;

    public DialogCancelListener(DialogFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.onCancel(dialog);
    }
}
