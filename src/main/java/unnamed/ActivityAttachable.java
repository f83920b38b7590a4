/*
 * Contract for objects that are handed a FragmentActivity through attach.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public interface ActivityAttachable {
  void attach(FragmentActivity activity);
}
