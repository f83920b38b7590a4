/*
 * Application lifecycle callbacks made for one activity; every callback here is empty, so its only
 * state is that activity and the token that PostedRunnable kind 1 writes into currentToken.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being relaunched (AndroidX's ActivityRecreator.LifecycleCheckCallbacks);
 * currentToken is the token of the relaunch in progress.
 */
public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    /**
     * Null until a PostedRunnable of kind 1 runs and stores the relaunch token here.
     */
    public Object currentToken;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
