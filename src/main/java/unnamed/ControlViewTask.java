/*
 * Runs one of two actions on a LegacyPlayerControlView when posted: taskId 0 refreshes its
 * progress through ControlViewAccess.updateProgress, and any other id hides the view.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class ControlViewTask implements Runnable {
    public final int taskId;
    public final LegacyPlayerControlView view;

    public ControlViewTask(LegacyPlayerControlView view, int taskId) {
        this.taskId = taskId;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                ControlViewAccess.updateProgress(this.view);
                return;
            default:
                this.view.hide();
                return;
        }
    }
}
