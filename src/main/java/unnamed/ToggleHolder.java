package unnamed;

import android.view.View;

/** A screen part whose toggle is enabled or dimmed by a Boolean state. */
public class ToggleHolder {
    public final View toggleView;

    public ToggleHolder(View toggleView) {
        this.toggleView = toggleView;
    }
}
