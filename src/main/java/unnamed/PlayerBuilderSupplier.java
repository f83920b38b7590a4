package unnamed;

import com.google.common.base.Supplier;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier implements Supplier<Object> {
    public final int type;
    public final BandwidthMeter bandwidthMeter;

    public PlayerBuilderSupplier(BandwidthMeter bandwidthMeter, int type) {
        this.type = type;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Type 0 serves DefaultPreloadManager's builder, type 1 and any other value ExoPlayer.Builder;
        // all supply the bandwidth meter they were given.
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
