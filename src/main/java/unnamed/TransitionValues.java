/*
 * Pairs a View with a map of captured values and a list of transitions, equal by view identity and
 * map contents, with a multi-line debug string.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
  /**
   * Keys are Strings, as toString casts them, and entries print in HashMap order, not in insertion
   * order.
   */
  public final HashMap values = new HashMap();
  /**
   * Not part of equals or hashCode.
   */
  public final ArrayList targetedTransitions = new ArrayList();
  public final View view;

  public TransitionValues(View view) {
    this.view = view;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof TransitionValues)) {
      return false;
    }
    TransitionValues transitionValues = (TransitionValues) obj;
    // The view is compared by reference, so two distinct views never match even with equal values.
    return this.view == transitionValues.view && this.values.equals(transitionValues.values);
  }

  @Override
  public final int hashCode() {
    return this.values.hashCode() + (this.view.hashCode() * 31);
  }

  @Override
  public final String toString() {
    String s =
        "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n"
            + "    view = " + this.view + "\n"
            + "    values:";
    HashMap hashMap = this.values;
    for (String key : (Set<String>) hashMap.keySet()) {
      s = s + "    " + key + ": " + hashMap.get(key) + "\n";
    }
    return s;
  }
}
