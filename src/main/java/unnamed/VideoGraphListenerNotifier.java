/*
 * Static helpers that take a VideoGraph listener and event data. Each body is empty, so calling
 * any of them has no effect and never invokes the listener.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoGraph;

public abstract class VideoGraphListenerNotifier {
    public static void notifyError(VideoGraph.Listener listener, VideoFrameProcessingException e) {
    }

    public static void notifyFrameAvailable(VideoGraph.Listener listener, long presentationTimeUs) {
    }

    public static void notifyEnded(VideoGraph.Listener listener, long finalFramePresentationTimeUs) {
    }

    public static void notifySizeChanged(VideoGraph.Listener listener, int width, int height) {
    }
}
