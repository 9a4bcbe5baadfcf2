package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A player's settings menu (media3's PlayerControlView settings window): the player it changes,
 * the labels of its rows, the popup that shows it and its anchor, and the two sub-menus
 * (playback speed, audio track) a row opens with select.
 */
public abstract class PowerMenuController {
    /** The labels shown under each settings row. */
    public static class LabelAdapter {
        public final String[] labels;

        public LabelAdapter(String[] labels) {
            this.labels = labels;
        }
    }

    public MenuState menuState;
    public final LabelAdapter adapter;
    public final PopupWindow dialog;
    public final View anchorView;
    public final Object primaryOption;
    public final Object secondaryOption;

    protected PowerMenuController(LabelAdapter adapter, PopupWindow dialog, View anchorView, Object primaryOption, Object secondaryOption) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.anchorView = anchorView;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
    }

    /** Shows the given sub-menu anchored to anchor, in place of the main menu. */
    public abstract void select(Object option, View anchor);

    public Resources getResources() {
        return this.anchorView.getResources();
    }
}
