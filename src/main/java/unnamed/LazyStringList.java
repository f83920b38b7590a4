package unnamed;

import java.util.List;

/** protobuf LazyStringList: a list that hands out an unmodifiable view of itself. */
public interface LazyStringList extends List {
    /**
     * The view is read-only; changes must go through this list.
     */
    List getUnmodifiableView();
}
