package unnamed;

import android.view.View;
import android.widget.Checkable;

/**
 * A picker with two input modes (Material's MaterialDatePicker): switchView confirms, toggleView
 * switches between calendar (0) and text input (1), toggleState holds the mode.
 */
public abstract class SwitchFragment {
    public View switchView;
    public Checkable toggleView;
    public int toggleState;

    /** The current selection, a PolicyState. */
    public abstract Object getState();

    /** Updates the toggle's description for the current mode. */
    public abstract void updateView(Checkable toggleView);

    /** Shows the picker of the current mode. */
    public abstract void refresh();
}
