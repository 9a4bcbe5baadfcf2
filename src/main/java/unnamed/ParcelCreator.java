/*
 * Parses a SafeParcel-encoded object into a ResultParcel: the object header gives the end
 * position, then each field header's id picks which field to fill until that end is reached.
 * Fields the parcel does not hold keep the values new ResultParcel() gives them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a ResultParcel back from the SafeParcel fields 1 to 4 that ResultParcel.writeToParcel
 * writes; unknown fields are skipped.
 */
public final class ParcelCreator implements Parcelable.Creator<ResultParcel> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ResultParcel createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position just past the object's payload, which
        // bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ResultParcel result = new ResultParcel();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    result.extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    result.results = SafeParcelReader.createTypedArray(parcel, header, ResultItem.CREATOR);
                    break;
                case 3:
                    result.statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    result.connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionInfo.CREATOR);
                    break;
                default:
                    // Skipping by the field's own size keeps the reader aligned on the next header
                    // when a field id is not one of 1 to 4.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read position is not exactly at end, so a bad field length fails here
        // instead of returning a partly read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public ResultParcel[] newArray(int size) {
        return new ResultParcel[size];
    }
}
