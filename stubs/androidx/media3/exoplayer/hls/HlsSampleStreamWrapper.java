// Stand-in for androidx.media3.exoplayer.hls.HlsSampleStreamWrapper (media3-exoplayer-hls 1.4.1,
// which can't be had here): only its Callback interface, told when the wrapper has prepared.
package androidx.media3.exoplayer.hls;

public final class HlsSampleStreamWrapper {
    private HlsSampleStreamWrapper() {
    }

    public interface Callback {
        void onPrepared();
    }
}
