package unnamed

import android.content.DialogInterface
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer

/**
 * A row of the quality dialog: row 0 ("Auto") clears the video override, row n pins the track at
 * trackPaths[n-1] (group, track) of the video groups.
 */
class QualityClickListener(
    private val player: ExoPlayer,
    private val trackPaths: List<Pair<Int, Int>>,
    private val videoTracks: List<Tracks.Group>,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val builder = player.trackSelectionParameters.buildUpon()
        // Row 0 is "Auto", so row n maps to trackPaths[n - 1]. For example, row 2 pins
        // trackPaths[1].
        if (which == 0) {
            builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO)
        } else {
            val (group, track) = trackPaths[which - 1]
            builder.setOverrideForType(TrackSelectionOverride(videoTracks[group].mediaTrackGroup, track))
        }
        // The parameters are immutable, so the rebuilt copy has to be set back on the player to
        // take effect.
        player.trackSelectionParameters = builder.build()
        dialog.dismiss()
    }
}
