/*
 * Runnable for a ProgressIndicatorView that, chosen by actionId, either shows the view or hides
 * its current drawable. Both paths keep showStartTime in step with visibility.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class VisibilityRunnable implements Runnable {

    // 0 shows the indicator, any other value hides it
    public final int actionId;
    public final ProgressIndicatorView view;

    public VisibilityRunnable(ProgressIndicatorView view, int actionId) {
        this.actionId = actionId;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0: {
                // The show time is recorded only when a minimum hide delay is configured;
                // otherwise the field keeps its previous value.
                if (this.view.minHideDelay > 0) {
                    this.view.showStartTime = SystemClock.uptimeMillis();
                }

                this.view.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ((AnimatedVisibilityDrawable) this.view.getCurrentDrawable()).setVisible(false, false, true);
                // The view becomes INVISIBLE only when neither the progress drawable nor the
                // indeterminate drawable is still visible; a null drawable counts as not visible.
                if ((this.view.getProgressDrawable() == null || !this.view.getProgressDrawable().isVisible())
                        && (this.view.getIndeterminateDrawable() == null
                                || !this.view.getIndeterminateDrawable().isVisible())) {
                    this.view.setVisibility(View.INVISIBLE);
                }
                // -1 marks that no show time is recorded.
                this.view.showStartTime = -1L;
                return;
            }
        }
    }
}
