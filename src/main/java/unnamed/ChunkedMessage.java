package unnamed;

import com.google.firebase.database.tubesock.WebSocketMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of MessageBuilder that combines an array of byte[] chunks
 * into a single WebSocketMessage.
 */
public final class ChunkedMessage implements MessageBuilder {
    /**
     * The list of byte[] data chunks.
     */
    public List chunks;
    /**
     * The sum of the chunk lengths received.
     */
    public int totalLength;

    public ChunkedMessage() {
        // Starts with no chunks, so the first append has a list to add to.
        this.chunks = new ArrayList();
    }

    @Override
    public final boolean append(byte[] bytes) {

        // Every chunk is kept and this always returns true, so callers never see a rejected
        // append.
        chunks.add(bytes);
        totalLength += bytes.length;
        return true;
    }


    @Override
    public final WebSocketMessage build() {

        byte[] message = new byte[totalLength];
        // Chunks are copied in append order; lengths 3 and 5 give an 8-byte message with the
        // second chunk at offset 3.
        for (int i = 0, ptr = 0; i < chunks.size(); i++) {
            byte[] currentChunk = (byte[]) chunks.get(i);
            System.arraycopy(currentChunk, 0, message, ptr, currentChunk.length);
            ptr += currentChunk.length;
        }
        return new WebSocketMessage(message);
    }

    public final boolean hasMore() {
        return totalLength < chunks.size();
    }
}
