/*
 * View state that survives in a Parcel: the superclass state, then three flags stored as bytes, an
 * int position and a float progress. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedViewState extends SavedStateBase {
    public static final Parcelable.Creator<SavedViewState> CREATOR = new SavedViewStateCreator(5);
    public final boolean isChecked;
    public final boolean isExpanded;
    public final int position;
    public final float progress;
    public final boolean isEnabled;

    public SavedViewState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Any nonzero byte reads as true; writeToParcel writes 1 or 0.
        this.isChecked = parcel.readByte() != 0;
        this.isExpanded = parcel.readByte() != 0;
        this.position = parcel.readInt();
        this.progress = parcel.readFloat();
        this.isEnabled = parcel.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The super state is written first, so super(parcel, classLoader) must consume it before
        // the fields here are read.
        parcel.writeParcelable(superState, flags);
        parcel.writeByte(isChecked ? (byte) 1 : (byte) 0);
        parcel.writeByte(isExpanded ? (byte) 1 : (byte) 0);
        parcel.writeInt(position);
        parcel.writeFloat(progress);
        parcel.writeByte(isEnabled ? (byte) 1 : (byte) 0);
    }
}
