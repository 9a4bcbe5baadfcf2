package unnamed;

import android.widget.EditText;

/** The show/hide password end icon of a text field (Material's PasswordToggleEndIconDelegate). */
public abstract class PasswordToggle {
    public EditText field;

    /** Refreshes the end icon's checked state after the toggle. */
    public abstract void refresh();
}
