/*
 * Applies plain field settings through the fragment lifecycle: onCreate passes style, theme,
 * cancelable and showsDialog to the fragment, onCreateView inflates the content layout, and
 * onCreateDialog marks dialogCreated and builds a SheetDialog with the theme then in force. The
 * fields must be set before onCreate runs, because later changes are not applied again.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;


/**
 * Base of the app's bottom sheets: a BottomSheetDialogFragment whose dialog settings are plain
 * fields that a subclass sets in its constructor (layout, style, theme, cancelable, showsDialog).
 * They are applied when the fragment is created.
 */
public abstract class DialogFragmentBase extends BaseFragment {
    public int contentLayoutId;
    public Runnable dismissTask;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;
    public int style;
    public int theme;
    public boolean cancelable = true;
    public boolean showsDialog = true;
    public int backStackId = -1;
    public Observer<LifecycleOwner> viewObserver;
    public boolean dialogCreated;

    public DialogFragmentBase(int contentLayoutId) {
        super();
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so that the style and theme are in place before onCreateDialog asks
        // getTheme for them.
        setStyle(style, theme);
        setCancelable(cancelable);
        setShowsDialog(showsDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no own layout, so the superclass decides the view.
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Nothing here resets this flag, so it stays true once any dialog has been built.
        dialogCreated = true;
        return new SheetDialog(requireContext(), getTheme());
    }
}
