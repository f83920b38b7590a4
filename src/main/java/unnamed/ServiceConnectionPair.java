package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

/** Pairs a component name with a binder. */
public final class ServiceConnectionPair {
  public final ComponentName name;
  public final IBinder binder;

  /**
   * Neither argument is checked; both fields are fixed after construction.
   */
  public ServiceConnectionPair(ComponentName name, IBinder binder) {
    this.name = name;
    this.binder = binder;
  }
}
