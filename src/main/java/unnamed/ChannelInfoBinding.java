/*
 * Holds the views of the channel info card, all typed as plain View so callers cast them to what
 * they need, plus an int kind stored as given.
 */
package unnamed;

import android.view.View;

/** The player's channel info card (layout v3_info_card). */
public final class ChannelInfoBinding {
    public final View cardView;
    public final View logo;
    public final View verifiedIcon;
    public final View detailsText;
    public final View nameText;
    public final View groupText;
    public final int kind;

    public ChannelInfoBinding(View cardView, View logo, View verifiedIcon, View detailsText, View nameText, View groupText, int kind) {
        this.cardView = cardView;
        this.logo = logo;
        this.verifiedIcon = verifiedIcon;
        this.detailsText = detailsText;
        this.nameText = nameText;
        this.groupText = groupText;
        this.kind = kind;
    }
}
