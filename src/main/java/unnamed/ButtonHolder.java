package unnamed;

import android.view.View;

/** A form whose submit button is enabled only while every field is filled. */
public class ButtonHolder {
    public final View submitButton;

    public ButtonHolder(View submitButton) {
        this.submitButton = submitButton;
    }
}
