/*
 * Binder interface through which a format string and a Bundle are sent and the answer arrives on a
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleRequestService extends IInterface {

    void sendBundle(
            String format,
            Bundle arguments,
            ResultCallback callback
    ) throws RemoteException;
}
