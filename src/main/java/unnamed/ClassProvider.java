/*
 * Serializable interface for objects that report a Class through getType.
 */
package unnamed;

import java.io.Serializable;

public interface ClassProvider extends Serializable {
  Class getType();
}
