/*
 * Reacts to media3 player events for one screen of a multi-screen activity. It holds that screen's
 * index, the current server index into a server list and the channel being played. Buffering shows
 * the screen's progress bar. Becoming ready, starting to play or failing cancels the screen's
 * pending timeout runnable. On error it either restarts the same channel on the next server
 * through the activity or, when no server is left, shows a long toast built from errorText. Every
 * other callback forwards to PlayerListenerDefaults.
 */
package unnamed;

import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.HttpDataSource;

import com.jalneno.lite.app.MultiScreenActivity;
import com.jalneno.lite.app.model.LiveChannel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerListener implements Player.Listener {

    /**
     * View holder for this screen. Only its progressBar is used here.
     */
    public final ScreenBinding binding;
    /**
     * Owns the per-screen timeout arrays and startPlayback. Both arrays are indexed by
     * screenIndex, so screenIndex must be within their length.
     */
    public final MultiScreenActivity activity;
    /**
     * Zero-based. Messages show it plus one.
     */
    public final int screenIndex;
    /**
     * Zero-based position in servers that this playback uses. The error path moves on to
     * serverIndex + 1.
     */
    public final int serverIndex;
    public final List servers;
    /**
     * Passed back unchanged when switching to another server.
     */
    public final LiveChannel channel;

    public PlayerListener(
            ScreenBinding binding,
            MultiScreenActivity activity,
            int screenIndex,
            int serverIndex,
            List servers,
            LiveChannel channel) {
        this.binding = binding;
        this.activity = activity;
        this.screenIndex = screenIndex;
        this.serverIndex = serverIndex;
        this.servers = servers;
        this.channel = channel;
    }

    @Override
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Callbacks with no behavior of their own forward to PlayerListenerDefaults, with this
        // listener as the receiver.
        PlayerListenerDefaults.onAudioAttributesChanged(this, audioAttributes);
    }

    @Override
    public void onAudioSessionIdChanged(int audioSessionId) {
        PlayerListenerDefaults.onAudioSessionIdChanged(this, audioSessionId);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        PlayerListenerDefaults.onAvailableCommandsChanged(this, commands);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        PlayerListenerDefaults.onCues(this, cueGroup);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerDefaults.onDeviceInfoChanged(this, deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        PlayerListenerDefaults.onDeviceVolumeChanged(this, volume, muted);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        PlayerListenerDefaults.onEvents(this, player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        PlayerListenerDefaults.onIsLoadingChanged(this, isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Only the change to playing matters. A pause leaves any pending timeout in place.
        if (isPlaying) {
            // The runnable or the handler may be absent for this screen. Without both there is
            // nothing to cancel.
            Runnable runnable = activity.timeoutRunnables[this.screenIndex];
            if (runnable != null) {
                Handler handler = activity.timeoutHandlers[this.screenIndex];
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
            }
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        PlayerListenerDefaults.onLoadingChanged(this, isLoading);
    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
        PlayerListenerDefaults.onMaxSeekToPreviousPositionChanged(this, maxSeekToPreviousPositionMs);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        PlayerListenerDefaults.onMediaItemTransition(this, mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerDefaults.onMediaMetadataChanged(this, mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        PlayerListenerDefaults.onMetadata(this, metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        PlayerListenerDefaults.onPlayWhenReadyChanged(this, playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerDefaults.onPlaybackParametersChanged(this, playbackParameters);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        ((ProgressBar) this.binding.progressBar).setVisibility(playbackState == 2 ? 0 : 8);
        // In media3, state 2 is buffering. The bar is therefore VISIBLE (0) only while buffering
        // and GONE (8) in every other state. State 3, ready, also cancels this screen's pending
        // timeout, the same way onIsPlayingChanged does.
        if (playbackState == 3) {
            Runnable runnable = activity.timeoutRunnables[this.screenIndex];
            if (runnable != null) {
                Handler handler = activity.timeoutHandlers[this.screenIndex];
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
            }
        }
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        PlayerListenerDefaults.onPlaybackSuppressionReasonChanged(this, playbackSuppressionReason);
    }

    @Override
    public void onPlayerError(PlaybackException playbackException) {
        String localizedMessage;
        // Throws for a null error, naming the parameter "error".
        Intrinsics.checkNotNullParameter(playbackException, "error");
        ((ProgressBar) this.binding.progressBar).setVisibility(8);
        // The bar is hidden and the timeout cancelled before the fallback check. Both therefore
        // happen whether a new server is tried or the error is shown.
        Runnable runnable = activity.timeoutRunnables[this.screenIndex];
        if (runnable != null) {
            Handler handler = activity.timeoutHandlers[this.screenIndex];
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        }
        // Fall back to the next server before reporting the error
        if (this.serverIndex + 1 < this.servers.size()) {
            // Example: screenIndex 0, serverIndex 1, three servers. Since 2 < 3, the toast names
            // screen 1 and server 2, then appends 3 as the next server.
            StringBuilder sb = MessageBuilder.newBuilder("Screen ", this.screenIndex + 1, ": Server ", this.serverIndex + 1, " failed. Switching to Server ");
            sb.append(this.serverIndex + 2);
            sb.append("...");
            // Duration 0 is LENGTH_SHORT, because another attempt follows right away.
            Toast.makeText(this.activity, sb.toString(), 0).show();
            // Restarts the same channel at the next server index. The return skips the final error
            // toast.
            this.activity.startPlayback(this.screenIndex, this.channel, this.serverIndex + 1);
            return;
        }
        // Reached when serverIndex is the last index or beyond. This includes an empty server
        // list, where 1 < 0 fails. The long toast (duration 1) puts the one-based screen number in
        // front of the message.
        localizedMessage = errorText(playbackException);
        Toast.makeText(this.activity, "Screen " + (this.screenIndex + 1) + ": " + localizedMessage, 1).show();
    }

    /** What a failed stream shows: the text for its media3 error code (the player screen shows it too). */
    public static String errorText(PlaybackException playbackException) {
        // Branches are tried in order and the first match wins. For example, a 2001 error reads as
        // a network failure even if its cause carries a 404.
        String localizedMessage;
        // These are media3 PlaybackException codes; a bad HTTP status (2004) that is a 404 reads
        // as not found. Any unmatched code falls back to the exception's own message.
        int errorCode = playbackException.errorCode;
        if (errorCode == 2001 || errorCode == 2002) {
            localizedMessage = "Network connection failed/timeout";
        } else if (errorCode == 2005 || (playbackException.getCause() instanceof HttpDataSource.InvalidResponseCodeException
                && ((HttpDataSource.InvalidResponseCodeException) playbackException.getCause()).responseCode == 404)) {
            // A 2004 whose cause has responseCode 404 matches here, before the 2004 branch below.
            // A 2004 with a 403 or any other status falls through to the access-denied text.
            localizedMessage = "Stream link not found (HTTP 404)";
        } else if (errorCode == 2004) {
            localizedMessage = "Server Access Denied (HTTP 403/401)";
        } else if (errorCode == 3001 || errorCode == 3002) {
            // Both 3001 and 3002 give the same malformed-stream text.
            localizedMessage = "Invalid JSON or stream format malformed";
        } else {
            localizedMessage = playbackException.getLocalizedMessage();
            // getLocalizedMessage may be null. The generic offline text then stands in, so
            // errorText never returns null.
            if (localizedMessage == null) {
                localizedMessage = "Stream offline or format unsupported";
            }
        }
        return localizedMessage;
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException playbackException) {
        PlayerListenerDefaults.onPlayerErrorChanged(this, playbackException);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        PlayerListenerDefaults.onPlayerStateChanged(this, playWhenReady, playbackState);
    }

    @Override
    public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerDefaults.onPlaylistMetadataChanged(this, mediaMetadata);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        PlayerListenerDefaults.onPositionDiscontinuity(this, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        PlayerListenerDefaults.onRenderedFirstFrame(this);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlayerListenerDefaults.onRepeatModeChanged(this, repeatMode);
    }

    @Override
    public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        PlayerListenerDefaults.onSeekBackIncrementChanged(this, seekBackIncrementMs);
    }

    @Override
    public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
        PlayerListenerDefaults.onSeekForwardIncrementChanged(this, seekForwardIncrementMs);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        PlayerListenerDefaults.onShuffleModeEnabledChanged(this, shuffleModeEnabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        PlayerListenerDefaults.onSkipSilenceEnabledChanged(this, skipSilenceEnabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        PlayerListenerDefaults.onSurfaceSizeChanged(this, width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        PlayerListenerDefaults.onTimelineChanged(this, timeline, reason);
    }

    @Override
    public void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        PlayerListenerDefaults.onTrackSelectionParametersChanged(this, trackSelectionParameters);
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        PlayerListenerDefaults.onTracksChanged(this, tracks);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerDefaults.onVideoSizeChanged(this, videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        PlayerListenerDefaults.onVolumeChanged(this, volume);
    }

    @Override
    public void onCues(List list) {
        // Older list-based cue callback, forwarded like the rest.
        PlayerListenerDefaults.onCues(this, list);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        PlayerListenerDefaults.onPositionDiscontinuity(this, oldPosition, newPosition, reason);
    }
}
