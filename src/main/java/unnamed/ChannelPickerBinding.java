/*
 * Inflates one channel picker row and keeps its root card together with the logo, category and
 * name views found under it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalneno.lite.app.R;

/** A channel row (layout item_channel_picker): logo, name and category. */
public final class ChannelPickerBinding {
    public final MaterialCardView root;
    /** The row's card (the root). */
    public final MaterialCardView card;
    public final ShapeableImageView logo;
    public final TextView category;
    public final TextView name;

    public ChannelPickerBinding(MaterialCardView root, ShapeableImageView logo, TextView category, TextView name) {
        this.root = root;
        this.card = root;
        this.logo = logo;
        this.category = category;
        this.name = name;
    }

    public static ChannelPickerBinding inflate(ViewGroup parent) {
        // The row is inflated against the parent for its layout params but not attached, because
        // the RecyclerView adds rows itself. If the layout's root is not a MaterialCardView, the
        // cast throws.
        MaterialCardView root = (MaterialCardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_picker, parent, false);
        return new ChannelPickerBinding(root, root.findViewById(R.id.ivChannelLogo), root.findViewById(R.id.tvChannelCategory), root.findViewById(R.id.tvChannelName));
    }
}
