// Stand-in for androidx.media3.exoplayer.rtsp.RtspMessageChannel (media3-exoplayer-rtsp 1.4.1,
// which can't be had here and where the class is package-private): only its MessageListener
// interface, which RtspListenerNotifier names.
package androidx.media3.exoplayer.rtsp;

public final class RtspMessageChannel {
    private RtspMessageChannel() {
    }

    public interface MessageListener {
    }
}
