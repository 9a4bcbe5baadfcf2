/*
 * Parcelable carrying extras, result items, a status code and connection info. The fields are
 * written as numbered entries between a header begun first and finished last, which records the
 * object's total size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends ParcelBase {
    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator(10);
    public Bundle extras;
    public ResultItem[] results;
    public ConnectionInfo connectionResult;
    public int statusCode;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = CoroutineIntrinsics.beginObjectHeader(20293, parcel);

        CoroutineIntrinsics.writeBundle(parcel, 1, this.extras, false);

        CoroutineIntrinsics.writeTypedArray(parcel, 2, this.results, flags);

        // The int gets an explicit header with id 3 and a size of 4 bytes, followed by the raw
        // int.
        CoroutineIntrinsics.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.statusCode);

        CoroutineIntrinsics.writeParcelable(parcel, 4, this.connectionResult, flags, false);

        CoroutineIntrinsics.finishObjectHeader(beginObjectHeader, parcel);
    }
}
