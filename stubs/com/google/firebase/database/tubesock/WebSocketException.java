// Stand-in for firebase-database's com.google.firebase.database.tubesock.WebSocketException (not
// served): a failure of the database's web socket.
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
