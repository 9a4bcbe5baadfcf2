package unnamed;

import kotlin.Unit;

/** The cancel button of the rail's paste dialog: nothing is pasted (the dialog just closes). */
public final class EditRailDialogDismiss implements b82 {
    public static final EditRailDialogDismiss INSTANCE = new EditRailDialogDismiss();

    private EditRailDialogDismiss() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
