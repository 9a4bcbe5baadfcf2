package unnamed;

import java.util.List;

/** protobuf-javalite's Internal.ProtobufList: a repeated field's list that can copy itself mutable. */
public interface ProtobufList extends List {
    ProtobufList mutableCopyWithCapacity(int capacity);
}
