/*
 * Handles taps on one card of an EditRailView: paste, copy, delete or edit, chosen by the action
 * code. Each branch shows a balloon for its action on the rail. Copy, delete and edit then invoke
 * the callback with null and log an event named for the action. Paste reads the clipboard instead:
 * blank or missing text only shows the paste balloon, while other text opens a confirm dialog
 * whose action receives the callback.
 */
package unnamed;

import ai.coaching.advise.gurus.global.EditRailView;
import ai.coaching.advise.gurus.global.R;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditRailClickListener implements View.OnClickListener {
    /**
     * Action code: 0 paste, 1 copy, 3 delete, and any other value edit.
     */
    public final int action;
    /**
     * Decides whether copy shows its balloon; edit passes it to its balloon and paste hands it to
     * the dialog action.
     */
    public final boolean copyEnabled;
    public final Function1 callback;
    public final EditRailView rail;

    public EditRailClickListener(EditRailView rail, boolean copyEnabled, Function1 f, int index) {
        this.action = index;
        this.rail = rail;
        this.copyEnabled = copyEnabled;
        this.callback = f;
    }

    public EditRailClickListener(boolean copyEnabled, EditRailView rail, Function1 callback) {
        this.action = 1;
        this.copyEnabled = copyEnabled;
        this.rail = rail;
        this.callback = callback;
    }

    /**
     * The rail's own form (EditRailView): index 0 is its copy card, 1 its delete card. Copying
     * shows the copy tip.
     */
    public EditRailClickListener(EditRailView rail, Function1 callback, int index) {
        // Index 0 becomes action 1 with copyEnabled true. Any other index becomes action 3 with
        // copyEnabled false, so index 1 gives delete. A null callback stays null, which the
        // branches test before invoking it.
        this(rail, index == 0, callback == null ? null : callback::invoke, index == 0 ? 1 : 3);
    }

    @Override
    public final void onClick(View view) {
        boolean copyEnabled = this.copyEnabled;
        int action = this.action;
        Function1 callback = this.callback;
        EditRailView editRailView = this.rail;
        switch (action) {
            case 0:
                int pasteFlag = EditRailView.defaultFlag;
                Intrinsics.checkNotNullParameter(editRailView, "this$0");
                AppInfo.logEvent("edit_rail_paste_option");
                Context context = editRailView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String clipboardText = LauncherService.getClipboardText(context);
                // No dialog opens for empty clipboard content, so the callback is never reached
                // and only the paste balloon is shown.
                if (clipboardText == null || StringUtils.isBlank(clipboardText)) {
                    EditRailView.showBalloon(editRailView, EditRailAction.PASTE, view, true, false, 0L, 24);
                    return;
                }
                // For paste the callback is not invoked here. It is wrapped and handed with the
                // rail and copyEnabled to the dialog's confirm action.
                CallbackWrapper callbackWrapper = new CallbackWrapper(3, callback);
                Context dialogContext = editRailView.getContext();
                Intrinsics.checkNotNull(dialogContext);
                SharedUi.showConfirmDialog(dialogContext, R.string.lbl_paste_dialog_title, null, R.string.lbl_paste_dialog_body, null, null, null, R.string.lbl_paste_cta_confirm, R.string.lbl_cancel, new EditRailDialogAction(0, editRailView, callbackWrapper, copyEnabled), EditRailDialogDismiss.INSTANCE, false, R.drawable.ai_paste, 6260);
                return;
            case 1:
                int copyFlag = EditRailView.defaultFlag;
                Intrinsics.checkNotNullParameter(editRailView, "this$0");
                if (copyEnabled) {
                    EditRailView.showBalloon(editRailView, EditRailAction.COPY, view, false, false, 0L, 28);
                }
                if (callback != null) {
                    // The callback runs before the event is logged, so an exception in the
                    // callback skips the log.
                    callback.invoke(null);
                }
                AppInfo.logEvent("edit_rail_copy_option");
                return;
            case 3:
                // Delete: the delete tip, then the callback removes the text.
                EditRailView.showBalloon(editRailView, EditRailAction.DELETE, view, false, false, 0L, 28);
                if (callback != null) {
                    callback.invoke(null);
                }
                AppInfo.logEvent("edit_rail_delete_option");
                return;
            // Covers action 2 and every other code besides 0, 1 and 3. Unlike the other branches,
            // it passes copyEnabled into the balloon call.
            default:
                int editFlag = EditRailView.defaultFlag;
                Intrinsics.checkNotNullParameter(editRailView, "this$0");
                EditRailView.showBalloon(editRailView, EditRailAction.EDIT, view, false, copyEnabled, 800L, 4);
                if (callback != null) {
                    callback.invoke(null);
                }
                AppInfo.logEvent("edit_rail_edit_option");
                return;
        }
    }
}
