package unnamed;

import android.util.Log;

/** The measurement service's log ("FA") by level; verbose is the level activity changes are logged at. */
public final class MeasurementLog {
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** One log level: log writes a message with its value. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object value) {
            if (Log.isLoggable("FA", priority)) {
                Log.println(priority, "FA", message + ", " + value);
            }
        }
    }
}
