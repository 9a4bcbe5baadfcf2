/*
 * A Play services Feature that CREATOR rebuilds from a parcel, so unparcelling yields this
 * subclass rather than a plain Feature.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;

/**
 * A named, versioned API feature of Google Play services.
 */
public final class ResultItem extends Feature {
    public static final Parcelable.Creator<ResultItem> CREATOR = new Parcelable.Creator<ResultItem>() {
        @Override
        public ResultItem createFromParcel(Parcel parcel) {
            // Feature's own creator reads the name and version, so the parcel layout stays the one
            // Feature writes.
            Feature feature = Feature.CREATOR.createFromParcel(parcel);
            return new ResultItem(feature.getName(), feature.getVersion());
        }

        @Override
        public ResultItem[] newArray(int size) {
            return new ResultItem[size];
        }
    };

    public ResultItem(String name, long version) {
        super(name, version);
    }
}
