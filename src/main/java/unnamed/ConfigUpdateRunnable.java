/*
 * A Runnable that, when run, passes the held producer and one ConfigUpdate to a static method a.
 * Kind 0 calls the class in the remoteconfig.ktx package, and any other kind calls the same-named
 * class in the remoteconfig package.
 */
package unnamed;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

public final class ConfigUpdateRunnable implements Runnable {
    public final int kind;
    public final ConfigUpdateProducer registration;
    public final ConfigUpdate update;

    public ConfigUpdateRunnable(ConfigUpdateProducer producer, ConfigUpdate configUpdate, int kind) {
        this.kind = kind;
        this.registration = producer;
        this.update = configUpdate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.a(this.registration, this.update);
                break;
            default:
                com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(this.registration, this.update);
                break;
        }
    }
}
