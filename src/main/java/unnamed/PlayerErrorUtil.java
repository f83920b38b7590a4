package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public abstract class PlayerErrorUtil {

    /**
     * Static wrapper that returns getPlayerError_2 for the given player.
     */
    public static PlaybackException getPlaybackError(ExoPlayer player) {
        return  player.getPlayerError();
    }

}
