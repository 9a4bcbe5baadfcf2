package unnamed;

import android.util.Log;

/** The measurement upload service's log; errorLog is its error level. */
public final class UploadLog {
    public final Channel errorLog = new Channel();

    /** One log level: log writes the message between two values. */
    public static final class Channel {
        public void log(Object first, String message, Object second) {
            Log.e("FA", message + ": " + first + ", " + second);
        }
    }
}
