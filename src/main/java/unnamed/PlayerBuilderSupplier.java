package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier implements ObjectSupplier {
    public final int type;
    public final BandwidthMeter bandwidthMeter;

    public PlayerBuilderSupplier(BandwidthMeter bandwidthMeter, int type) {
        this.type = type;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override // unnamed.ObjectSupplier
    public final Object get() {
        // Type 0 builds through DefaultPreloadManager.Builder.a; type 1 uses ExoPlayer.Builder.t;
        // any other value uses i. All get the same bandwidth meter.
        switch (this.type) {
            case 0:
                return this.bandwidthMeter;
            case 1:
                return this.bandwidthMeter;
            default:
                return this.bandwidthMeter;
        }
    }
}
