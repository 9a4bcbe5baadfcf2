package unnamed;

import android.widget.EditText;

/** The clear-text end icon of a text field (Material's ClearTextEndIconDelegate). */
public abstract class ClearTextEndIconDelegate {
    public EditText input;

    /** Refreshes the end icon after the text was cleared. */
    public abstract void reset();
}
