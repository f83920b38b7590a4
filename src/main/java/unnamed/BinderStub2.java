package unnamed;

import android.os.Binder;

/**
 * DEFAULT_VALUE is always 0, set once in the static initializer.
 */
public abstract class BinderStub2 extends Binder implements Interface {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
