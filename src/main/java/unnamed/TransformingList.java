/*
 * Presents a backing list through mapper as a sequential list; size, emptiness and range removal
 * act directly on the backing list, and iteration wraps its iterator.
 */
package unnamed;

import com.google.common.base.Function;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class TransformingList<F, T> extends AbstractSequentialList<T>
    implements Serializable {
  public final List<F> list;
  public final Function mapper;

  public TransformingList(List<F> list,
      Function mapper) {
    this.list = Objects.requireNonNull(list);
    this.mapper = mapper;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    // Clears the backing sublist, so removals here also shrink the underlying list.
    list.subList(fromIndex, toIndex).clear();
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public boolean isEmpty() {
    return list.isEmpty();
  }

  @Override
  public ListIterator<T> listIterator(final int index) {
    return new MappedListIterator(this, list.listIterator(index), 1);
  }
}
