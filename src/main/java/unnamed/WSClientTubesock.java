package unnamed;

/** Holds the database's web socket connection (firebase-database's WebSocketConnection client). */
public final class WSClientTubesock {
    public final Object connection;

    public WSClientTubesock(Object connection) {
        this.connection = connection;
    }
}
