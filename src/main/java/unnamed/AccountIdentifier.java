/*
 * Holds an account identifier string and a type string as an immutable Parcelable value. The
 * constructor trims and checks the identifier before storing it. Equality and hashing use both
 * fields. writeToParcel writes them as fields 1 and 2 inside a header block, and CREATOR rebuilds
 * instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountIdentifier
        extends ParcelableBase {
    public static final Parcelable.Creator<AccountIdentifier> CREATOR;

    public final String identifier;

    public final String type;

    /**
     * A null identifier throws NullPointerException; otherwise the trimmed text and its message go
     * to checkNotEmpty, and the type goes to checkPresent, before each field is assigned.
     */
    public AccountIdentifier(String identifier, String type) {
        if (identifier != null) {
            String trim = identifier.trim();
            CoroutineHelper.checkNotEmpty("Account identifier cannot be empty", trim);
            // The trimmed form is stored, so "  abc " and "abc" with the same type give equal
            // objects with equal hash codes.
            this.identifier = trim;
            CoroutineHelper.checkPresent(type);
            this.type = type;
            return;
        }
        throw new NullPointerException("Account identifier cannot be null");
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof AccountIdentifier)) {
            return false;
        }
        AccountIdentifier accountIdentifier = (AccountIdentifier) obj;
        return BundleFactory.equal(this.identifier, accountIdentifier.identifier) && BundleFactory.equal(this.type, accountIdentifier.type);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.identifier, this.type});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The header value is kept so finishHeader can close the same block after both strings are
        // written.
        int header = CoroutineIntrinsics.beginHeader(20293, parcel);
        CoroutineIntrinsics.writeString(parcel, 1, this.identifier, false);
        CoroutineIntrinsics.writeString(parcel, 2, this.type, false);
        CoroutineIntrinsics.finishHeader(header, parcel);
    }

    static {
        CREATOR = new IndexedParcelCreator(19);
    }
}
