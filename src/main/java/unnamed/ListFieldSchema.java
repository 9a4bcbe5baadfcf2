package unnamed;

import java.util.List;

/**
 * protobuf-javalite's ListFieldSchema: how a message's repeated field, kept at a field offset
 * inside the message object, is made immutable, merged and made mutable.
 */
public abstract class ListFieldSchema {
    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeList(Object message, long offset, Object otherMessage);

    public abstract List mutableListAt(Object message, long offset);
}
