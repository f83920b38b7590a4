package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/** Runs one of two {@link CrashlyticsCore} tasks with a key and a value, chosen by kind. */
public final class CoreTaskRunnable implements Runnable {
  public final int kind;
  public final CrashlyticsCore core;
  public final String key;
  public final String value;

  public CoreTaskRunnable(
      CrashlyticsCore core,
      String key,
      String value,
      int kind) {
    this.kind = kind;
    this.core = core;
    this.key = key;
    this.value = value;
  }

  @Override
  public final void run() {
    // Kind 0 calls g; every other kind calls k, with the same core, key and value.
    switch (kind) {
      case 0:
        CrashlyticsCore.g(core, key, value);
        break;
      default:
        CrashlyticsCore.k(core, key, value);
        break;
    }
  }
}
