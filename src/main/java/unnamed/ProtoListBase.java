package unnamed;

import java.util.List;

/** protobuf ListFieldSchema: reads, merges and freezes a message's list field at a raw offset. */
public abstract class ProtoListBase {
    /**
     * offset locates the list field inside message; it is not a list index.
     */
    public abstract List getList(long offset, Object message);

    public abstract void makeImmutable(long offset, Object message);

    public abstract void mergeList(Object message, long offset, Object other);
}
