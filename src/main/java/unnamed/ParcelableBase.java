package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Base of the Play services parcelables written with SafeParcelWriter.
 */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
