/*
 * Each static method mirrors one Player.Listener callback, with the listener as an extra first
 * parameter and an empty body, so a listener can forward a callback it leaves unhandled and get
 * the interface's no-op; none reads its arguments or keeps any state.
 */
package unnamed;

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

import java.util.List;

/**
 * media3 Player.Listener's default methods as static calls (how a compiled listener reaches
 * them): each does nothing, as the interface's defaults do.
 */
public final class PlayerListenerDefaults {
    /**
     * The private constructor allows no instances; only the static methods are used.
     */
    private PlayerListenerDefaults() {}
    public static void onAudioAttributesChanged(Player.Listener listener, AudioAttributes audioAttributes) {}
    public static void onAudioSessionIdChanged(Player.Listener listener, int audioSessionId) {}
    public static void onAvailableCommandsChanged(Player.Listener listener, Player.Commands commands) {}
    /**
     * onCues is overloaded on its second parameter, a CueGroup here and a raw List near the end; a
     * null second argument matches both, so a call passing a bare null does not compile without a
     * cast.
     */
    public static void onCues(Player.Listener listener, CueGroup cueGroup) {}
    public static void onDeviceInfoChanged(Player.Listener listener, DeviceInfo deviceInfo) {}
    public static void onDeviceVolumeChanged(Player.Listener listener, int volume, boolean muted) {}
    /**
     * onEvents gets the player and the set of events just reported; here neither is read.
     */
    public static void onEvents(Player.Listener listener, Player player, Player.Events events) {}
    public static void onIsLoadingChanged(Player.Listener listener, boolean isLoading) {}
    /**
     * media3 marks onLoadingChanged as the older form of onIsLoadingChanged; this one also does
     * nothing and does not forward to the newer method.
     */
    public static void onLoadingChanged(Player.Listener listener, boolean isLoading) {}
    public static void onMaxSeekToPreviousPositionChanged(Player.Listener listener, long maxSeekToPreviousPositionMs) {}
    public static void onMediaItemTransition(Player.Listener listener, MediaItem mediaItem, int reason) {}
    public static void onMediaMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {}
    public static void onMetadata(Player.Listener listener, Metadata metadata) {}
    public static void onPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) {}
    public static void onPlaybackParametersChanged(Player.Listener listener, PlaybackParameters playbackParameters) {}
    public static void onPlaybackSuppressionReasonChanged(Player.Listener listener, int playbackSuppressionReason) {}
    /**
     * media3 passes null here when the error clears; the empty body needs no null check.
     */
    public static void onPlayerErrorChanged(Player.Listener listener, PlaybackException playbackException) {}
    /**
     * Likewise onPlayerStateChanged is the older, combined form of onPlayWhenReadyChanged and
     * onPlaybackStateChanged; it forwards to neither.
     */
    public static void onPlayerStateChanged(Player.Listener listener, boolean playWhenReady, int playbackState) {}
    public static void onPlaylistMetadataChanged(Player.Listener listener, MediaMetadata mediaMetadata) {}
    /**
     * Overloaded by argument count: this form takes only the reason, while the last method also
     * takes the old and new positions.
     */
    public static void onPositionDiscontinuity(Player.Listener listener, int reason) {}
    public static void onRenderedFirstFrame(Player.Listener listener) {}
    public static void onRepeatModeChanged(Player.Listener listener, int repeatMode) {}
    public static void onSeekBackIncrementChanged(Player.Listener listener, long seekBackIncrementMs) {}
    public static void onSeekForwardIncrementChanged(Player.Listener listener, long seekForwardIncrementMs) {}
    public static void onShuffleModeEnabledChanged(Player.Listener listener, boolean shuffleModeEnabled) {}
    public static void onSkipSilenceEnabledChanged(Player.Listener listener, boolean skipSilenceEnabled) {}
    public static void onSurfaceSizeChanged(Player.Listener listener, int width, int height) {}
    public static void onTimelineChanged(Player.Listener listener, Timeline timeline, int reason) {}
    public static void onTrackSelectionParametersChanged(Player.Listener listener, TrackSelectionParameters trackSelectionParameters) {}
    public static void onTracksChanged(Player.Listener listener, Tracks tracks) {}
    public static void onVideoSizeChanged(Player.Listener listener, VideoSize videoSize) {}
    public static void onVolumeChanged(Player.Listener listener, float volume) {}
    public static void onCues(Player.Listener listener, List list) {}
    public static void onPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}
}
