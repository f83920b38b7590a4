/*
 * On every draw pass of the view's tree, posts a newly created DispatchRunnable to the main
 * handler instead of doing work inside the draw callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {

    public final DrawObserver owner;
    public final View view;

    public ViewDrawListener(DrawObserver owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onDraw() {
        // A new task is created and posted on each draw, so several can queue before the main loop
        // runs them.
        DispatchRunnable task = new DispatchRunnable(27, this, this);
        HandlerUtil.getMainHandler().post(task);
    }
}
