package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state of a view that keeps its parent's state in superState.
 */
public abstract class SavedStateBase extends AbsSavedState {
    public final Parcelable superState;

    protected SavedStateBase(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    protected SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.superState = getSuperState();
    }
}
