package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress indicator (Material BaseProgressIndicator) as its drawable callbacks see it: the
 * track range, whether it hides when done and the visibility it then takes.
 */
public abstract class ProgressIndicator extends ProgressBar {
    public int min;
    public int max;
    public boolean hideWhenDone;
    public int hiddenVisibility;

    protected ProgressIndicator(Context context) {
        super(context);
    }

    public abstract void updateTrack(int min, int max);
}
