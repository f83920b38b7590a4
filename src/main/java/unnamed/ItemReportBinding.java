/*
 * Holds the card and text views of one report row so a caller can fill them without looking each
 * one up; the constructor takes every view at once and all fields are final.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/** One row of My Reports (layout item_user_report); the card is both root and cardView. */
public final class ItemReportBinding {
    public final MaterialCardView root;
    public final MaterialCardView cardView;
    public final TextView tvCategory;
    public final TextView tvDate;
    public final TextView tvDescription;
    public final TextView tvReportId;
    public final TextView tvScreenshotUrl;
    public final TextView tvStatusBadge;

    public ItemReportBinding(MaterialCardView root, TextView tvCategory, TextView tvDate, TextView tvDescription,
            TextView tvReportId, TextView tvScreenshotUrl, TextView tvStatusBadge) {
        this.root = root;
        // Same object as root, so styling applied through cardView changes the root card too.
        this.cardView = root;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvReportId = tvReportId;
        this.tvScreenshotUrl = tvScreenshotUrl;
        this.tvStatusBadge = tvStatusBadge;
    }
}
