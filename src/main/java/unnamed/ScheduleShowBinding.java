/*
 * Plain holder with no lookup logic: every field is null until assigned, and root and card are
 * separate MaterialCardView references that may or may not point to the same view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/** A theatre schedule row's views (layout item_schedule_show); ContentListAdapter fills it. */
public final class ScheduleShowBinding {
    public MaterialCardView root;
    public MaterialCardView card;
    public ShapeableImageView poster;
    public LinearLayout progressRow;
    public ProgressBar progressBar;
    public TextView genreRating;
    public TextView remaining;
    public TextView statusBadge;
    public TextView timeBadge;
    public TextView title;
}
