package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoGraph;

/**
 * Each method ignores its arguments and returns immediately.
 */
public abstract class VideoGraphListenerNotifier {
    public static void notifyError(VideoGraph.Listener h, VideoFrameProcessingException e) {
    }

    public static void notifyFrameAvailable(VideoGraph.Listener h, long presentationTimeUs) {
    }

    public static void notifyEnded(VideoGraph.Listener h, long j) {
    }

    public static void notifySizeChanged(VideoGraph.Listener h, int i, int i2) {
    }
}
