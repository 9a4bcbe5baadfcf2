package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The cancel button of the rail's paste dialog: nothing is pasted (the dialog just closes). */
public final class EditRailDialogDismiss implements Function0 {
    public static final EditRailDialogDismiss INSTANCE = new EditRailDialogDismiss();

    private EditRailDialogDismiss() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
