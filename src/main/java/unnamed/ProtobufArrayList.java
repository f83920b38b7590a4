package unnamed;

import java.util.ArrayList;

/** protobuf LazyStringArrayList: the mutable list that takes a LazyStringList's place. */
public class ProtobufArrayList extends ArrayList {
    /**
     * initialCapacity only reserves space; the list starts empty.
     */
    public ProtobufArrayList(int initialCapacity) {
        super(initialCapacity);
    }
}
