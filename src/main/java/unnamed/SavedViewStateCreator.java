/*
 * A Parcelable creator that rebuilds SavedViewState from a Parcel. It passes the class loader when
 * the caller gives one and null otherwise, and kind is only stored here.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates SavedViewState objects from a Parcel.
 */
public final class SavedViewStateCreator implements Parcelable.ClassLoaderCreator<SavedViewState> {
    public final int kind;

    public SavedViewStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedViewState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new SavedViewState(parcel, classLoader);
    }

    @Override
    public SavedViewState createFromParcel(Parcel parcel) {
        return new SavedViewState(parcel, null);
    }

    @Override
    public SavedViewState[] newArray(int size) {
        return new SavedViewState[size];
    }
}
