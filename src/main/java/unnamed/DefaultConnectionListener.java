/*
 * Handles each connection event by closing its stream with REFUSED_STREAM and no debug data.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.internal.http2.ErrorCode;

/**
 * Refuses every incoming stream.
 */
public final class DefaultConnectionListener extends ConnectionListener {
    @Override
    public void onEvent(ConnectionEvent connectionEvent) {
        try {
            connectionEvent.stream.close(ErrorCode.REFUSED_STREAM, null);
        } catch (IOException e) {
            // onEvent declares no checked exceptions, so a failed close is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
