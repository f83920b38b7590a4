/*
 * Abstract Binder base that also implements ServiceInterface, with a zero-valued flag.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements ServiceInterface {
   public static final int DEFAULT_FLAG;

   static {
      DEFAULT_FLAG = 0;
   }
}
