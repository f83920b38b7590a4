package unnamed;

import java.util.List;

/** protobuf Internal.ProtobufList: a list that can make a mutable copy of itself. */
public interface MutableProtoList {
    /**
     * Protobuf expects capacity to be at least the list's current size.
     */
    List mutableCopyWithCapacity(int capacity);
}
