/*
 * Contract for a session owner: adding and removing listeners, checking topics and activity, and
 * reading the config, session, numeric state and UUID.
 */
package unnamed;

import java.util.UUID;

public abstract interface SessionManager {
    void addListener(SessionListener listener);

    boolean hasTopic(String topic);

    boolean isActive();

    void removeListener(SessionListener listener);

    SessionSettings getConfig();
    Session getSession();
    int getState();
    UUID getSessionId();

    /** Cancels the session's pending timeout. */
    void cancel();
}
