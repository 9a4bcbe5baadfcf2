package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the objects written in the SafeParcel format.
 */
public abstract class ParcelBase extends AbstractSafeParcelable {
}
