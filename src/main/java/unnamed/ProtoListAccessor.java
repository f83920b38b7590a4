/*
 * Reads, replaces and freezes list-valued fields of a message object through raw field offsets.
 * getMutableList makes the stored list writable, swapping in a writable copy when the current list
 * is empty, an unmodifiable wrapper, a lazy collection or a frozen primitive proto list.
 * makeImmutable freezes the field, and mergeList appends another message's list for the same
 * offset. Each replacement is written back to that offset, so later reads see it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Accessor for list fields of a message, read and written at raw field offsets.
 */
public final class ProtoListAccessor extends ProtoListBase {

    public static final Class unmodifiableListClass;

    static {
        // The class of the JDK's unmodifiable-list wrapper is captured once, so lists wrapped that
        // way can later be recognised by class.
        Class listClass = Collections.unmodifiableList(Collections.emptyList()).getClass();
        unmodifiableListClass = listClass;
    }

    /**
     * Get a mutable list from the field, replacing if necessary.
     */
    public static List getMutableList(Object message, long offset, int suggestedSize) {
        List list = (List) UnsafeUtil.UNSAFE.getObject(offset, message);

        List newList;
        // An empty field is always replaced, whatever its type, by a new list whose capacity is
        // the suggested size.
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                newList = new ProtobufArrayList(suggestedSize);
            } else if (list instanceof PrimitiveCollection && list instanceof MutableProtoList) {
                newList = ((MutableProtoList) list).mutableCopyWithCapacity(suggestedSize);
            } else {
                newList = new ArrayList(suggestedSize);
            }

            UnsafeUtil.putObject(message, offset, newList);
            return newList;
        } else {
            // An unmodifiable wrapper is copied into an ArrayList sized for its items plus the
            // suggested extra, so 3 items with a suggested size of 10 give capacity 13.
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                newList = new ArrayList(list.size() + suggestedSize);
                newList.addAll(list);
                UnsafeUtil.putObject(message, offset, newList);
                return newList;
            }

            if (!(list instanceof LazyCollection)) {
                if (list instanceof PrimitiveCollection && list instanceof MutableProtoList) {
                    MutableProtoList protoList = (MutableProtoList) list;
                    // A frozen primitive proto list is copied with the extra capacity, while a
                    // mutable one is returned as it stands.
                    if (!((BaseProtoList) protoList).isMutable) {
                        newList = protoList.mutableCopyWithCapacity(list.size() + suggestedSize);
                        UnsafeUtil.putObject(message, offset, newList);
                        return newList;
                    }
                }

                // Any other non-lazy list, such as a plain ArrayList, is returned unchanged.
                return list;
            }

            // A lazy collection is copied into a ProtobufArrayList sized for its items plus the
            // suggested extra.
            ProtobufArrayList lazyCopy = new ProtobufArrayList(list.size() + suggestedSize);
            lazyCopy.addAll((LazyCollection) list);
            UnsafeUtil.putObject(message, offset, lazyCopy);
            return lazyCopy;
        }
    }

    @Override
    public final void makeImmutable(long offset, Object message) {
        List list = (List) UnsafeUtil.UNSAFE.getObject(offset, message);
        List immutable;
        // A lazy string list is replaced by its unmodifiable view, and a list already wrapped as
        // unmodifiable is left alone.
        if (list instanceof LazyStringList) {
            immutable = ((LazyStringList) list).getUnmodifiableView();
            UnsafeUtil.putObject(message, offset, immutable);
        } else if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // A primitive proto list is frozen in place by clearing isMutable without replacing
            // the field, and any other list is wrapped with Collections.unmodifiableList.
            if (list instanceof PrimitiveCollection && list instanceof MutableProtoList) {
                BaseProtoList rawProtobufList = (BaseProtoList) (MutableProtoList) list;
                if (rawProtobufList.isMutable) {
                    rawProtobufList.isMutable = false;
                }
            } else {
                immutable = Collections.unmodifiableList(list);
                UnsafeUtil.putObject(message, offset, immutable);
            }
        }
    }

    @Override
    public final void mergeList(Object message, long offset, Object other) {
        List otherList = (List) UnsafeUtil.UNSAFE.getObject(offset, other);
        // Fetching the mutable list first uses the other list's size as the spare capacity, so the
        // append needs no regrowth.
        List myList = getMutableList(message, offset, otherList.size());
        int myListSize = myList.size();
        int theirListSize = otherList.size();
        // Items are appended only when both lists are non-empty. With 0 items here and 5 in other,
        // the other message's list object itself is stored, so both messages share it.
        if (myListSize > 0 && theirListSize > 0) {
            myList.addAll(otherList);
        }

        List output = myListSize > 0 ? myList : otherList;
        UnsafeUtil.putObject(message, offset, output);
    }

    @Override
    public final List getList(long offset, Object message) {
        // Each read goes through getMutableList with 10 as the spare capacity, so a read may
        // replace the stored list.
        return getMutableList(message, offset, 10);
    }
}
