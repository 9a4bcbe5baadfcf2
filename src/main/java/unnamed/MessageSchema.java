/*
 * Operations a schema-driven serializer performs on messages of one type: writing, merging from a
 * reader, freezing, checking, hashing, comparing, sizing, creating and setting.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(Object message, FieldWriter writer) throws IOException;

    void mergeFrom(Object message, FieldReader reader, ExtensionRegistry registry) throws IOException;

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    int computeHashCode(Object message);

    boolean isEqual(Object first, Object second);

    int getSerializedSize(Object message);

    Object newInstance();

    void set(Object target, Object source);
}
