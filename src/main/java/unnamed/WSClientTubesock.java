package unnamed;

/**
 * The client of the database's web socket connection (firebase-database's
 * WebSocketConnection.WSClientTubesock): it holds the connection.
 */
public final class WSClientTubesock {
    public final Object connection;

    public WSClientTubesock(Object connection) {
        this.connection = connection;
    }
}
