/*
 * Adapts one EventListener callback onto one of two static handlers, chosen by the kind fixed at
 * construction, and passes the stored target and wrapped listener along.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.ViewSnapshot;

public final class ListenerDispatcher implements EventListener {

  public final int kind;
  public final Object target;
  public final EventListener listener;

  public ListenerDispatcher(Object target, EventListener listener, int kind) {
    this.kind = kind;
    this.target = target;
    this.listener = listener;
  }

  @Override
  public final void onEvent(Object value, FirebaseFirestoreException error) {
    // Kind 0 takes the DocumentReference path and any other value takes the Query path; target
    // must match that type or the cast throws ClassCastException.
    switch (kind) {
      case 0:
        DocumentReference.d((DocumentReference) target, listener, (ViewSnapshot) value, error);
        return;
      default:
        Query.e((Query) target, listener, (ViewSnapshot) value, error);
        return;
    }
  }
}
