/*
 * Reads ConnectionInfo objects from parcels by letting the parent class's creator read the fields
 * and then copying each one into this subclass's constructor, so parcelled telemetry settings come
 * back as this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * How calls over a Google Play services connection are reported (telemetry configuration).
 */
public final class ConnectionInfo extends ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel parcel) {
            // The parent's creator consumes the parcel; its result serves only as the source of
            // the six values copied below.
            ConnectionTelemetryConfiguration read = ConnectionTelemetryConfiguration.CREATOR.createFromParcel(parcel);
            // read.zza() is passed as the root configuration, and the getters fill the remaining
            // constructor arguments in their declared order.
            return new ConnectionInfo(read.zza(), read.getMethodInvocationTelemetryEnabled(),
                    read.getMethodTimingTelemetryEnabled(), read.getMethodInvocationMethodKeyAllowlist(),
                    read.getMaxMethodInvocationsLogged(), read.getMethodInvocationMethodKeyDisallowlist());
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            // Sized for the requested count, with every slot null, as Parcelable.Creator requires.
            return new ConnectionInfo[size];
        }
    };

    public ConnectionInfo(RootTelemetryConfiguration rootConfiguration, boolean invocationsEnabled,
            boolean timingEnabled, int[] allowlist, int maxInvocationsLogged, int[] disallowlist) {
        super(rootConfiguration, invocationsEnabled, timingEnabled, allowlist, maxInvocationsLogged, disallowlist);
    }
}
