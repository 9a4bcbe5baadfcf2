package unnamed;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.Path;

/** A value listener with the database location it listens to. */
public final class ListenerRecord {
    public final ValueEventListener listener;
    public final Path path;

    public ListenerRecord(ValueEventListener listener, Path path) {
        this.listener = listener;
        this.path = path;
    }
}
