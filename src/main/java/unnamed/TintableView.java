package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

/**
 * A view that tints its drawables with tintList for its current tintState.
 */
public abstract class TintableView extends View {
    public ColorStateList tintList;
    public int[] tintState;

    protected TintableView(Context context) {
        super(context);
    }
}
