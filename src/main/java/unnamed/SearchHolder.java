package unnamed;

/** Holds the database's web socket connection (firebase-database's WebSocketConnection client). */
public final class SearchHolder {
    public final Object connection;

    public SearchHolder(Object connection) {
        this.connection = connection;
    }
}
