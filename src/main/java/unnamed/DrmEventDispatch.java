/*
 * Static hooks, one per DRM session event, each taking the target listener, a stream index and the
 * media period. Every body is empty, so a call has no effect on the listener.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

/**
 * No-op default implementations of {@link DrmSessionEventListener} callbacks.
 */
public abstract class DrmEventDispatch {
    public static void onDrmSessionAcquired(DrmSessionEventListener listener, int streamIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void onDrmKeysLoaded(DrmSessionEventListener listener, int streamIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void onDrmKeysRestored(DrmSessionEventListener listener, int streamIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * Takes an extra state value, and the manager-error hook an Exception; both are ignored like
     * the other arguments.
     */
    public static void onDrmSessionAcquiredState(DrmSessionEventListener listener, int streamIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    public static void onDrmSessionManagerError(DrmSessionEventListener listener, int streamIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception exception) {
    }

    public static void onDrmKeysRemoved(DrmSessionEventListener listener, int streamIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

}
