/*
 * Restyles views as they gain or lose focus, with the integer kind choosing both the branch and
 * the runtime type the target is cast to. Kinds 0, 4, 5 and the fallback scale the view up on
 * focus and back to 1 on blur, and change card strokes along the way. Kind 1 re-applies a holder's
 * own state, kind 2 passes the focus flag to a controller, and kind 3 only swaps stroke colour and
 * width. The listener keeps no state of its own beyond target and kind.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.jalneno.lite.app.AddPlaylistActivity
import com.jalneno.lite.app.R
import com.jalneno.lite.app.ReportIssueActivity

/**
 * The target must match the kind, since each branch casts it unchecked; a mismatch throws
 * ClassCastException as soon as focus changes.
 */
class CardFocusListener2(val target: Any, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val activity = target as AddPlaylistActivity
                if (hasFocus) {
                    v.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200).start()
                    // Only the view with id adContainer gets a stroke, and the safe cast quietly
                    // skips it if that view is not a MaterialCardView. The width is 2dp converted
                    // to pixels and truncated, so density 2.75 gives 5.5, which becomes 5.
                    if (v.id == R.id.adContainer) {
                        (v as? com.google.android.material.card.MaterialCardView)?.strokeWidth = (2 * activity.resources.displayMetrics.density).toInt()
                    }
                } else {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
                    if (v.id == R.id.adContainer) {
                        (v as? com.google.android.material.card.MaterialCardView)?.strokeWidth = 0
                    }
                }
            }
            1 -> {
                // The hasFocus value is ignored here; the holder supplies its current state and
                // applies it.
                val holder = target as ToggleHolder
                holder.applyState(holder.currentState())
            }
            2 -> {
                val controller = target as FocusController
                // The field is assigned before refreshFocus is called, so that call sees the new
                // value.
                controller.focused = hasFocus
                controller.refreshFocus()
                if (!hasFocus) {
                    // Losing focus also clears the highlight and keepHighlight, so a highlight
                    // does not persist on an unfocused view.
                    controller.setHighlighted(false)
                    controller.keepHighlight = false
                }
            }
            3 -> {
                val holder = target as ChannelViewHolder
                if (hasFocus) {
                    holder.binding.card.strokeColor = Color.parseColor("#e50914")
                    // 1.5dp truncated to whole pixels, so density 1.5 gives 2.25, which becomes 2,
                    // and density 1 gives 1.
                    holder.binding.card.strokeWidth = (1.5f * holder.itemView.resources.displayMetrics.density).toInt()
                } else {
                    holder.binding.card.strokeColor = Color.parseColor("#252c3d")
                    holder.binding.card.strokeWidth = (1f * holder.itemView.resources.displayMetrics.density).toInt()
                }
            }
            4 -> {
                val activity = target as com.jalneno.lite.app.MyPlaylistsActivity
                // Unlike kind 0, the view is cast without a check, so attaching this kind to a
                // non-card view throws.
                val card = v as com.google.android.material.card.MaterialCardView
                if (hasFocus) {
                    card.strokeWidth  = (2 * activity.resources.displayMetrics.density).toInt()
                    card.animate().scaleX(1.02f).scaleY(1.02f).setDuration(200).start()
                } else {
                    card.strokeWidth = 0
                    card.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
                }
            }
            5 -> {
                val activity = target as com.jalneno.lite.app.MyStreamsActivity
                val card = v as com.google.android.material.card.MaterialCardView
                if (hasFocus) {
                    card.strokeWidth = (2 * activity.resources.displayMetrics.density).toInt()
                    card.animate().scaleX(1.02f).scaleY(1.02f).setDuration(200).start()
                } else {
                    card.strokeWidth = 0
                    card.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
                }
            }
            else -> {
                val activity = target as ReportIssueActivity
                if (hasFocus) {
                    // translationZ lifts the view above its neighbours while focused and is reset
                    // to 0 on blur.
                    v.animate()
                        .scaleX(1.03f)
                        .scaleY(1.03f)
                        .translationZ(6f) // Premium shadow lift effect
                        .setDuration(150)
                        .start()
                    if (v is com.google.android.material.card.MaterialCardView) {
                        v.strokeColor = ContextCompat.getColor(activity, R.color.v3_accent_blue)
                        v.strokeWidth = (2 * activity.resources.displayMetrics.density).toInt()
                    }
                } else {
                    v.animate()
                        .scaleX(1.0f)
                        .scaleY(1.0f)
                        .translationZ(0f)
                        .setDuration(150)
                        .start()
                    if (v is com.google.android.material.card.MaterialCardView) {
                        // Maps the activity's current issueType string to the card for that
                        // category; any unmatched string falls back to defaultIssueCard.
                        val activeCard = when(activity.issueType) {
                            "Playback Issue" -> activity.binding.playbackIssueCard
                            "UI / Design Feedback" -> activity.binding.uiIssueCard
                            "Content / Channel Issue" -> activity.binding.contentIssueCard
                            "Account / Login Issue" -> activity.binding.accountIssueCard
                            "Other Issue" -> activity.binding.otherIssueCard
                            else -> activity.binding.defaultIssueCard
                        }
                        
                        // The card for the selected category keeps the accent stroke it got on
                        // focus, so the selection stays visible after blur. Every other card
                        // reverts to a 1dp surface_variant stroke.
                        if (!v.equals(activeCard)) {
                            v.strokeColor = ContextCompat.getColor(activity, R.color.surface_variant)
                            v.strokeWidth = (1 * activity.resources.displayMetrics.density).toInt()
                        }
                    }
                }
            }
        }
    }
}
