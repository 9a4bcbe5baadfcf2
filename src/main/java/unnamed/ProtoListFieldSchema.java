/*
 * Handles repeated fields stored at a raw field offset inside a message object, reading and
 * writing them through `UnsafeUtil`. `makeImmutable` clears the list's mutable flag. `mergeList`
 * appends another message's list and stores the result. `mutableListAt` swaps in a mutable copy
 * when needed.
 */
package unnamed;

import java.util.List;

public final class ProtoListFieldSchema extends ListFieldSchema {

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((AbstractProtobufList) UnsafeUtil.MEMORY_ACCESSOR.getObject(message, offset)).isMutable = false;
    }

    @Override
    public final void mergeList(Object message, long offset, Object otherMessage) {
        MemoryAccessor memoryAccessor = UnsafeUtil.MEMORY_ACCESSOR;
        ProtobufList list = (ProtobufList) memoryAccessor.getObject(message, offset);
        List otherList = (ProtobufList) memoryAccessor.getObject(otherMessage, offset);
        int size = list.size();
        int otherSize = otherList.size();
        // When either list is empty, nothing is appended and no copy is made.
        if (size > 0 && otherSize > 0) {
            // An immutable list is replaced by a mutable copy before appending.
            if (!((AbstractProtobufList) list).isMutable) {
                list = list.mutableCopyWithCapacity(otherSize + size);
            }
            list.addAll(otherList);
        }
        // An empty receiving list takes the other message's list object itself. For example, sizes
        // 0 and 3 leave both messages referencing the same list.
        UnsafeUtil.putObject(message, offset, size > 0 ? list : otherList);
    }

    @Override
    public final List mutableListAt(Object message, long offset) {
        ProtobufList list = (ProtobufList) UnsafeUtil.MEMORY_ACCESSOR.getObject(message, offset);
        if (!((AbstractProtobufList) list).isMutable) {
            int size = list.size();
            // A copy gets room to grow: 10 slots when empty, otherwise double; a size of 4 gives a
            // capacity of 8.
            list = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            // The copy is written back into the message, so later calls find it already mutable
            // and skip copying.
            UnsafeUtil.putObject(message, offset, list);
        }
        return list;
    }
}
