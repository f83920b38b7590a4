package unnamed

import android.view.View
import android.widget.ProgressBar
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.R

/**
 * The player screen's view of playback: the buffering spinner, the play / pause icon, the video
 * badges, and the error panel with what went wrong.
 */
class PlaybackListener(private val activity: PlayerActivity) : Player.Listener {
    /**
     * The spinner shows only while buffering; READY, IDLE and ENDED all hide it.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        (activity.binding.playerBuffer as ProgressBar).visibility =
            if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
        // Reaching READY hides an error panel left over from an earlier failure.
        if (playbackState == Player.STATE_READY) {
            (activity.binding.playerError as ErrorPanelBinding).errorLayout.visibility = View.GONE
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        (activity.binding.bottomBar as BottomBarBinding).playPauseButton.setImageResource(
            if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play_arrow
        )
    }

    /**
     * Both the tracks and the video size feed the video badges, so a change to either refreshes
     * them.
     */
    override fun onTracksChanged(tracks: Tracks) {
        PlayerActivity.updateVideoInfo(activity)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        PlayerActivity.updateVideoInfo(activity)
    }

    override fun onPlayerError(error: PlaybackException) {
        // While a token refresh or the next link is tried, the panel waits (PlayerManager hears the error first)
        if (!PlayerManager.allLinksFailed) return
        val panel = activity.binding.playerError as ErrorPanelBinding
        panel.errorMessage.text = PlayerListener.errorText(error)
        // The spinner is hidden too, since after an error the player may never leave the buffering
        // state.
        panel.errorLayout.visibility = View.VISIBLE
        (activity.binding.playerBuffer as ProgressBar).visibility = View.GONE
    }
}
