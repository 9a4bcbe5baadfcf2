package unnamed;

import ai.coaching.advise.gurus.global.EditRailView;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm button of the rail's paste dialog (kind 0): the clipboard text goes to the paste
 * callback; when copying is enabled the paste tip is shown on the paste card.
 */
public final class EditRailDialogAction implements Function0 {
    public final int kind;
    public final EditRailView rail;
    public final CallbackWrapper callback;
    public final boolean copyEnabled;

    public EditRailDialogAction(int kind, EditRailView rail, CallbackWrapper callback, boolean copyEnabled) {
        this.kind = kind;
        this.rail = rail;
        this.callback = callback;
        this.copyEnabled = copyEnabled;
    }

    @Override
    public Object invoke() {
        Context context = this.rail.getContext();
        String text = LauncherService.getClipboardText(context);
        if (text != null && !StringUtils.isBlank(text)) {
            this.callback.invoke(text);
            if (this.copyEnabled) {
                EditRailView.showBalloon(this.rail, EditRailAction.PASTE, this.rail.getBindings().paste.root, false, false, 0L, 28);
            }
            AppInfo.logEvent("edit_rail_paste_confirmed");
        }
        return Unit.INSTANCE;
    }
}
