package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

/**
 * An ordering which compares in the reverse order of a given ordering.
 *
 * @param <T> the type of object this ordering compares.
 */
public final class ReversedComparator<T> extends Ordering<T>
    implements Serializable {
  public final Ordering<T> forward;

  public ReversedComparator(Ordering<T> forward) {
    this.forward = forward;
  }

  @Override
  public final int compare(T a, T b) {
    // Swapping the arguments inverts the sign of every comparison.
    return forward.compare(b, a);
  }

  @Override
  public final <S extends T> Ordering<S> reverse() {
    // Reversing a reversal hands back the original ordering rather than wrapping it twice.
    return (Ordering<S>) forward;
  }

  @Override
public final boolean equals(Object object) {
    if (object == this) {
       return true;
    }
    if (object instanceof ReversedComparator) {
      ReversedComparator<?> that = (ReversedComparator<?>) object;
      return this.forward.equals(that.forward);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash is negated so it usually differs from the forward ordering's hash.
    return -forward.hashCode();
  }

  @Override
  public final String toString() {
    return forward + ".reverse()";
  }

}
