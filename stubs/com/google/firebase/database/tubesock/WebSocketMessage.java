// Stand-in for com.google.firebase.database.tubesock.WebSocketMessage of firebase-database (not
// served): one WebSocket message, here a binary one assembled from its frames.
package com.google.firebase.database.tubesock;

public class WebSocketMessage {
    private final byte[] byteMessage;

    public WebSocketMessage(byte[] message) {
        this.byteMessage = message;
    }

    public byte[] getBytes() {
        return byteMessage;
    }
}
