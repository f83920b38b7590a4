package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends BaseImmutableCollection implements Set {
   public static final int SERIAL_VERSION;
   public transient TrackGroupList asListCache;

   static {
      SERIAL_VERSION = 0;
   }

   /**
    * Returns a power of two whose 0.7 load factor still fits setSize. For example, 5 gives 8 (5.6
    * ≥ 5) and 6 gives 16. Very large sizes are capped at 2^30, and sizes of 2^30 or more are
    * rejected.
    */
   public static int chooseTableSize(int setSize) {
      setSize = Math.max(setSize, 2);
      if (setSize < 751619276) {
         int tableSize;
         for(tableSize = Integer.highestOneBit(setSize - 1) << 1; (double)tableSize * 0.7 < (double)setSize; tableSize <<= 1) {
         }

         return tableSize;
      } else {
         Preconditions.checkArgument(setSize < 1073741824, "collection too large");
         return 1073741824;
      }
   }

   /**
    * Overwrites the caller's array. Unique elements are compacted to the front in first-seen order
    * and the rest of the first n slots are nulled. A null element throws and names its index.
    */
   public static ImmutableSet construct(int n, Object... elements) {
      switch(n) {
      case 0:
         return RegularImmutableSet.EMPTY;
      case 1:
         Object element = elements[0];
         Objects.requireNonNull(element);
         return new SingletonImmutableSet(element);
      default:
         int tableSize = chooseTableSize(n);
         Object[] table = new Object[tableSize];
         int mask = tableSize - 1;
         int hashCode = 0;
         int uniques = 0;

         for (int i = 0; i < n; ++i) {
            Object candidate = elements[i];
            if (candidate == null) {
               throw new NullPointerException(MessageBuilder.format(i, "at index "));
            }

            int candidateHash = candidate.hashCode();
            int index = TypefaceCompatBase.hashInt(candidateHash);

            while(true) {
               // Masking on every probe wraps the linear probe back to slot 0.
               index &= mask;
               Object existing = table[index];
               if (existing == null) {
                  elements[uniques] = candidate;
                  table[index] = candidate;
                  // Only the hashes of distinct elements are summed, which matches the Set hash
                  // contract.
                  hashCode += candidateHash;
                  ++uniques;
                  break;
               }

               if (existing.equals(candidate)) {
                  break;
               }

               ++index;
            }
         }

         Arrays.fill(elements, uniques, n, (Object)null);
         if (uniques == 1) {
            element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
         } else {
            // Heavy duplication gets a smaller table. For example, n=10 gives a table of 16. If
            // only 2 elements are unique they need 4, which is under 8, so the set is rebuilt.
            if (chooseTableSize(uniques) < tableSize / 2) {
               return construct(uniques, elements);
            }

            int length = elements.length;
            // The array is trimmed only when uniques fall below three quarters of its length.
            // Otherwise trailing nulls stay and uniques gives the real size.
            Object[] uniqueElements = uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniques) : elements;
            return new RegularImmutableSet(uniqueElements, hashCode, table, mask, uniques);
         }
      }
   }

   public static ImmutableSet copyOf(Collection collection) {
      // Existing sets are reused except sorted sets and partial views, which are copied.
      if (collection instanceof ImmutableSet && !(collection instanceof SortedSet)) {
         ImmutableSet set = (ImmutableSet)collection;
         if (!set.isPartialView()) {
            return set;
         }
      }

      Object[] array = collection.toArray();
      return construct(array.length, array);
   }

   public static ImmutableSet of(String e1, String e2, String e3, String e4, String e5, String e6, Object... others) {
      // Keeps others.length + 6 within an int: 2147483641 + 6 = 2147483647.
      Preconditions.checkArgument(others.length <= 2147483641, "the total number of elements must fit in an int");
      Object[] all = new Object[others.length + 6];
      all[0] = e1;
      all[1] = e2;
      all[2] = e3;
      all[3] = e4;
      all[4] = e5;
      all[5] = e6;
      System.arraycopy(others, 0, all, 6, others.length);
      return construct(all.length, all);
   }

   @Override
   public TrackGroupList asList() {
      // The list is built on first call and reused. The field is transient, so it is rebuilt after
      // deserialization.
      TrackGroupList cached = this.asListCache;
      TrackGroupList result = cached;
      if (cached == null) {
         result = this.createAsList();
         this.asListCache = result;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (other instanceof ImmutableSet && this instanceof RegularImmutableSet && (ImmutableSet)other instanceof RegularImmutableSet && this.hashCode() != other.hashCode()) {
         return false;
      } else {
         if (!CoroutineScopeKt.equalsImpl(this, other)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      return CoroutineScopeKt.hashCodeImpl(this);
   }

   public TrackGroupList createAsList() {
      Object[] array = this.toArray(BaseImmutableCollection.EMPTY_ARRAY);
      TrackGroupListBuilder factory = TrackGroupList.FACTORY;
      int length = array.length;
      return TrackGroupList.construct(length, array);
   }
}
