package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The dialog of the app's bottom sheets (DialogFragmentBase). */
public class SheetDialog extends BottomSheetDialog {
    public SheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }
}
