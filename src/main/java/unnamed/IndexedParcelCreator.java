/*
 * Rebuilds an AccountIdentifier from a safe-parcel. It reads the object header to get the end
 * position, then walks the field headers up to that position, keeping fields 1 and 2 as strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creators of several Play services classes merged into one; kind picks the class:
 * 19 = AccountIdentifier (field 1 the identifier, field 2 the type).
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String identifier = null;
        String type = null;
        // Fields may come in any order. One that never appears stays null, and an unknown id is
        // skipped by its own length, so extra fields do not break reading.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    identifier = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading did not stop exactly at the end that the header declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AccountIdentifier(identifier, type);
    }

    @Override
    public Object[] newArray(int size) {
        return new AccountIdentifier[size];
    }
}
