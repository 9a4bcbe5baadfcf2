package unnamed;

import com.google.firebase.database.logging.LogWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The database's web socket connection (firebase-database's WebSocketConnection): a message may
 * come in several frames, announced by their count; a whole message goes to the listener.
 */
public final class WebSocketConnection {
    public final LogWrapper logger = new LogWrapper("WebSocket");
    public boolean closed;
    public List<String> pendingFrames;
    public int expectedFrames;
    public long lastActivityMillis;
    public final List<String> messages = new ArrayList<>();

    /** Notes activity, so the idle timeout starts over. */
    public void resetIdleTimer() {
        lastActivityMillis = System.currentTimeMillis();
    }

    /** The next message comes in count frames. */
    public void expectFrames(int count) {
        expectedFrames = count;
        pendingFrames = new ArrayList<>(count);
    }

    /** One frame of the message; the last one completes it. */
    public void handleFrame(String frame) {
        pendingFrames.add(frame);
        if (pendingFrames.size() == expectedFrames) {
            messages.add(String.join("", pendingFrames));
            pendingFrames = null;
        }
    }

    /** The socket closed: nothing more is handled. */
    public static void onClosed(WebSocketConnection connection) {
        connection.closed = true;
        connection.pendingFrames = null;
    }
}
