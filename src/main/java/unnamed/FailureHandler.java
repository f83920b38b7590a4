/*
 * Forwards a failed task's exception to one of two handler classes, chosen by an int type.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class FailureHandler implements OnFailureListener {
    public final int type;
    public final Object target;

    public FailureHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override  
    public final void onFailure(Exception exc) {
        // Type 0 goes to DefaultTokenRefresher and every other value to RemoteConfigManager, with
        // target cast to that class.
        if (this.type == 0) {
            DefaultTokenRefresher.a((DefaultTokenRefresher) this.target, exc);
        } else {
            RemoteConfigManager.a((RemoteConfigManager) this.target, exc);
        }
    }
}
