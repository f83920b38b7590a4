/*
 * Holds static methods, one for each DownloadManager.Listener callback, and each takes the
 * listener itself as its first argument followed by that callback's own parameters. Every body is
 * empty, so calling any of them does nothing: the listener, the manager, the download and the
 * other values passed in are never read.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

// Empty default bodies for DownloadManager.Listener callbacks.
public abstract class DownloadListenerDispatch {
    public static void onDownloadChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception exception) {
    }

    public static void onDownloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void onDownloadsPausedChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, boolean downloadsPaused) {
    }

    public static void onIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void onInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    /**
     * notMetRequirements arrives as a plain int and is ignored here, like every other argument.
     */
    public static void onRequirementsStateChanged(
            DownloadManager.Listener listener,
            DownloadManager downloadManager,
            Requirements requirements,
            int notMetRequirements) {
    }

    public static void onWaitingForRequirementsChanged(
            DownloadManager.Listener listener, DownloadManager downloadManager, boolean waitingForRequirements) {
    }
}
