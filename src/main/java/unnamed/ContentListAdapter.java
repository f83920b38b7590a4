/*
 * Drives a RecyclerView in one of two modes fixed by the constructor used: kind 0 lists
 * LiveChannel rows and kind 1 lists TheatreShow schedule rows. Both modes read the shared items
 * list, which updateList swaps in whole before a full rebind. onCreateViewHolder inflates the
 * mode's row layout and checks every required child view, throwing when one is absent.
 * onBindViewHolder then fills that holder from the item at its position. Each bind also installs
 * fresh focus and click listeners that hold the current item, so a recycled row never acts on the
 * item it showed before.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalneno.lite.app.R;
import com.jalneno.lite.app.TheatreActivity;
import com.jalneno.lite.app.model.LiveChannel;
import com.jalneno.lite.app.model.TheatreShow;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ContentListAdapter extends RecyclerView.Adapter {

    // 0: channel picker list, 1: theatre schedule list
    public final int kind;

    /**
     * Set by both constructors; onBindViewHolder does not call it itself, and clicks go through
     * ClickHandler objects built with the holder's adapter.
     */
    public final ItemClickCallback onItemClick;

    /**
     * Declared as Object, but every assignment here stores a List, and getItemCount and
     * onBindViewHolder cast it back. Elements are cast to LiveChannel in kind 0 and to TheatreShow
     * in kind 1, so a list of the wrong type fails only when a row is bound.
     */
    public Object items;

    /**
     * Channel mode keeps the given list by reference rather than copying it, and a null list is
     * rejected at once.
     */
    public ContentListAdapter(List initialList, ChannelClickAction callback) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(initialList, "initialList");
        this.onItemClick = callback;
        this.items = initialList;
    }

    /**
     * Schedule mode starts with an empty list and does not keep the activity, so rows appear only
     * after updateList.
     */
    public ContentListAdapter(TheatreActivity activity, ShowSelectCallback callback) {
        this.kind = 1;
        this.onItemClick = callback;
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Stores the new list by reference and rebinds all rows with notifyDataSetChanged; null is
     * rejected, and an empty list shows no rows.
     */
    public void updateList(List list) {
        Intrinsics.checkNotNullParameter(list, "newList");
        this.items = list;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both branches return the same list size, so the switch makes no difference here.
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each branch inflates its row layout and looks up the children in a fixed order, and
        // builds the binding only when every lookup succeeds.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated with attachToRoot false because RecyclerView attaches rows itself; the
                // root is later cast to MaterialCardView, so the layout's root must be one.
                View channelRowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel_picker, viewGroup, false);
                // channelMissingId tracks the view being looked up, so the exception names the first id that is
                // missing.
                int channelMissingId = R.id.ivChannelLogo;
                ShapeableImageView logoView = (ShapeableImageView) BindingUtils.findChildViewById(R.id.ivChannelLogo, channelRowView);
                if (logoView != null) {
                    channelMissingId = R.id.tvChannelCategory;
                    TextView categoryText = (TextView) BindingUtils.findChildViewById(R.id.tvChannelCategory, channelRowView);
                    if (categoryText != null) {
                        channelMissingId = R.id.tvChannelName;
                        TextView nameText = (TextView) BindingUtils.findChildViewById(R.id.tvChannelName, channelRowView);
                        if (nameText != null) {
                            return new ChannelViewHolder(this, new ChannelPickerBinding((MaterialCardView) channelRowView, logoView, categoryText, nameText));
                        }
                    }
                }
                // Reached whenever any lookup above returned null; getResourceName turns the
                // tracked id into a readable name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(channelRowView.getResources().getResourceName(channelMissingId)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View showRowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_show, viewGroup, false);
                // The same root card fills both the root and the card fields of the binding below.
                MaterialCardView materialCardView = (MaterialCardView) showRowView;
                // showMissingId tracks the last id tried, so the exception names the first missing view.
                int showMissingId = R.id.ivSchedulePoster;
                ShapeableImageView posterView = (ShapeableImageView) BindingUtils.findChildViewById(R.id.ivSchedulePoster, showRowView);
                if (posterView != null) {
                    showMissingId = R.id.llScheduleHeaderBadges;
                    LinearLayout headerBadges = (LinearLayout) BindingUtils.findChildViewById(R.id.llScheduleHeaderBadges, showRowView);
                    if (headerBadges != null) {
                        showMissingId = R.id.llScheduleProgressRow;
                        LinearLayout progressRow = (LinearLayout) BindingUtils.findChildViewById(R.id.llScheduleProgressRow, showRowView);
                        if (progressRow != null) {
                            showMissingId = R.id.pbScheduleProgress;
                            ProgressBar progressBar = (ProgressBar) BindingUtils.findChildViewById(R.id.pbScheduleProgress, showRowView);
                            if (progressBar != null) {
                                showMissingId = R.id.tvScheduleGenreRating;
                                TextView genreRatingText = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleGenreRating, showRowView);
                                if (genreRatingText != null) {
                                    showMissingId = R.id.tvScheduleRemaining;
                                    TextView remainingText = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleRemaining, showRowView);
                                    if (remainingText != null) {
                                        showMissingId = R.id.tvScheduleStatusBadge;
                                        TextView statusBadgeText = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleStatusBadge, showRowView);
                                        if (statusBadgeText != null) {
                                            showMissingId = R.id.tvScheduleTimeBadge;
                                            TextView timeBadgeText = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleTimeBadge, showRowView);
                                            if (timeBadgeText != null) {
                                                showMissingId = R.id.tvScheduleTitle;
                                                TextView titleText = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleTitle, showRowView);
                                                if (titleText != null) {
                                                    // Reached only when all nine lookups succeeded, so
                                                    // bind code can use every field without null checks.
                                                    ScheduleShowBinding showBinding = new ScheduleShowBinding();
                                                    showBinding.root = materialCardView;
                                                    showBinding.card = materialCardView;
                                                    showBinding.poster = posterView;
                                                    showBinding.progressRow = progressRow;
                                                    showBinding.progressBar = progressBar;
                                                    showBinding.genreRating = genreRatingText;
                                                    showBinding.remaining = remainingText;
                                                    showBinding.statusBadge = statusBadgeText;
                                                    showBinding.timeBadge = timeBadgeText;
                                                    showBinding.title = titleText;
                                                    return new ShowViewHolder(this, showBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(showRowView.getResources().getResourceName(showMissingId)));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int progress;
        int showProgress;
        switch (this.kind) {
            case 0:
                ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
                Intrinsics.checkNotNullParameter(channelHolder, "holder");
                // position indexes the current items list and must be below getItemCount; the
                // element is cast to LiveChannel.
                LiveChannel liveChannel = (LiveChannel) ((List) this.items).get(position);
                Intrinsics.checkNotNullParameter(liveChannel, "channel");
                // Name and category are set on every bind, and an empty category shows a fixed
                // label, e.g. category "" gives Live Channel while News stays News.
                ChannelPickerBinding channelBinding = channelHolder.binding;
                ((TextView) channelBinding.name).setText(liveChannel.getName());
                ((TextView) channelBinding.category).setText(liveChannel.getCategory().length() > 0 ? liveChannel.getCategory() : "Live Channel");
                String logoUrl = liveChannel.getLogoUrl();
                // With no logo URL the row's load is cleared and the default icon shown, so a
                // recycled view does not keep the image of an earlier row.
                if (logoUrl != null && logoUrl.length() != 0) {
                    ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(channelHolder.itemView.getContext()).load(liveChannel.getLogoUrl()).placeholder(R.drawable.ic_tv)).error(R.drawable.ic_tv)).into((ShapeableImageView) channelBinding.logo);
                } else {
                    com.bumptech.glide.Glide.with(channelHolder.itemView.getContext()).clear(channelBinding.logo);
                    channelBinding.logo.setImageResource(R.drawable.ic_tv);
                }
                // Both listeners are replaced on every bind: the focus listener gets the holder
                // with code 3, and the click handler gets code 6 with the holder's adapter and
                // this channel.
                channelHolder.itemView.setOnFocusChangeListener(new CardFocusListener2(channelHolder, 3));
                channelHolder.itemView.setOnClickListener(new ClickHandler(6, channelHolder.adapter, liveChannel));
                return;
            default:
                ShowViewHolder showHolder = (ShowViewHolder) holder;
                Intrinsics.checkNotNullParameter(showHolder, "holder");
                // position must be below getItemCount; the element is cast to TheatreShow.
                TheatreShow theatreShow = (TheatreShow) ((List) this.items).get(position);
                Intrinsics.checkNotNullParameter(theatreShow, "show");
                ScheduleShowBinding showBinding = showHolder.binding;
                TextView titleText = (TextView) showBinding.title;
                TextView genreRatingText = (TextView) showBinding.genreRating;
                TextView timeBadgeText = (TextView) showBinding.timeBadge;
                LinearLayout progressRow = (LinearLayout) showBinding.progressRow;
                TextView statusBadgeText = (TextView) showBinding.statusBadge;
                TextView remainingText = (TextView) showBinding.remaining;
                ProgressBar progressBar = (ProgressBar) showBinding.progressBar;
                MaterialCardView materialCardView = (MaterialCardView) showBinding.card;
                titleText.setText(theatreShow.getTitle());
                // The genre line joins category and age rating with a bullet, e.g. Drama and 13+
                // give Drama • 13+.
                genreRatingText.setText(theatreShow.getCategory() + " • " + theatreShow.getAge_rating());
                timeBadgeText.setText(TheatreActivity.formatStartTime(theatreShow.getSchedule_start()));
                // Density converts the stroke widths below from dp to pixels, and the int cast
                // truncates: 1.5 dp at density 2.0 gives 3 px, while 0.5 dp at density 1.0 gives 0
                // px.
                float density = showHolder.itemView.getContext().getResources().getDisplayMetrics().density;
                String status = theatreShow.getStatus();
                ContentListAdapter adapter = showHolder.adapter;
                // Status picks one of three looks; areEqual accepts null, so a null or
                // unrecognised status falls through to the ENDED style.
                if (Intrinsics.areEqual(status, "LIVE")) {
                    statusBadgeText.setText("• LIVE");
                    statusBadgeText.setTextColor(Color.parseColor("#00c853"));
                    statusBadgeText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0b2b1d")));
                    // Only live rows show the progress row, and the other branches set it to GONE,
                    // which resets a recycled row that was live.
                    progressRow.setVisibility(View.VISIBLE);
                    // This label is compared with Live Session below to decide whether the bar is
                    // determinate.
                    String remainingLabel = TheatreActivity.formatRemaining(theatreShow.getSchedule_end());
                    String schedule_start = theatreShow.getSchedule_start();
                    String schedule_end = theatreShow.getSchedule_end();
                    // Elapsed share of the show in percent, or -1 when the schedule is unknown.
                    if (schedule_start != null && schedule_start.length() != 0 && schedule_end != null && schedule_end.length() != 0) {
                        try {
                            long startMillis = TheatreActivity.parseTimeMillis(schedule_start);
                            long endMillis = TheatreActivity.parseTimeMillis(schedule_end);
                            long nowMillis = System.currentTimeMillis();
                            // A zero or reversed span, or a show that has not started yet, gives
                            // 0; this also keeps the division below from dividing by zero.
                            if (endMillis <= startMillis || nowMillis <= startMillis) {
                                showProgress = 0;
                            } else {
                                // Elapsed percent in whole steps, computed in long before the
                                // cast: start 10:00, end 12:00 and now 10:30 give 30 * 100 / 120 =
                                // 25, and from the end onward it is 100.
                                showProgress = nowMillis >= endMillis ? 100 : RangesKt.coerceAtMost((int) (((nowMillis - startMillis) * 100) / (endMillis - startMillis)), 100);
                            }
                            progress = showProgress;
                        } catch (Exception unused) {
                            // Any parse failure is treated like a missing schedule and leads to
                            // the indeterminate bar.
                            progress = -1;
                        }
                    } else {
                        progress = -1;
                    }
                    // Unknown progress, or a remaining label that already reads Live Session,
                    // gives an indeterminate red bar with that label; otherwise the bar shows the
                    // percent and the label in blue.
                    if (Intrinsics.areEqual(remainingLabel, "Live Session") || progress < 0) {
                        progressBar.setIndeterminate(true);
                        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("#e50914")));
                        remainingText.setText("Live Session");
                        remainingText.setTextColor(Color.parseColor("#e50914"));
                    } else {
                        progressBar.setIndeterminate(false);
                        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#0088ff")));
                        progressBar.setProgress(progress);
                        remainingText.setText(remainingLabel);
                        remainingText.setTextColor(Color.parseColor("#0088ff"));
                    }
                    // Outline width marks the status: 1.5 dp for live, 1 dp for upcoming and 0.5
                    // dp for ended.
                    materialCardView.setStrokeColor(Color.parseColor("#1a56ff"));
                    materialCardView.setStrokeWidth((int) (density * 1.5f));
                } else if (Intrinsics.areEqual(theatreShow.getStatus(), "UPCOMING")) {
                    statusBadgeText.setText("UPCOMING");
                    statusBadgeText.setTextColor(Color.parseColor("#005cff"));
                    statusBadgeText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#101c38")));
                    progressRow.setVisibility(View.GONE);
                    materialCardView.setStrokeColor(Color.parseColor("#1e293b"));
                    materialCardView.setStrokeWidth((int) (density * 1.0f));
                } else {
                    statusBadgeText.setText("ENDED");
                    statusBadgeText.setTextColor(Color.parseColor("#8c9199"));
                    statusBadgeText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a1f26")));
                    progressRow.setVisibility(View.GONE);
                    materialCardView.setStrokeColor(Color.parseColor("#1e293b"));
                    materialCardView.setStrokeWidth((int) (density * 0.5f));
                }
                // getPosterUrl must not be null here, or length() throws. An empty one clears the
                // row's load and shows the placeholder.
                if (theatreShow.getPosterUrl().length() > 0) {
                    ((RequestBuilder) com.bumptech.glide.Glide.with(showHolder.itemView.getContext()).load(theatreShow.getPosterUrl()).placeholder(R.drawable.ic_cinema_poster_placeholder)).into((ShapeableImageView) showBinding.poster);
                } else {
                    com.bumptech.glide.Glide.with(showHolder.itemView.getContext()).clear(showBinding.poster);
                    showBinding.poster.setImageResource(R.drawable.ic_cinema_poster_placeholder);
                }
                // Both listeners are replaced on every bind; the focus listener also gets density
                // and the show, and the click handler uses code 12 with the holder's adapter and
                // this show.
                showHolder.itemView.setOnFocusChangeListener(new ShowFocusListener(showHolder, density, theatreShow));
                showHolder.itemView.setOnClickListener(new ClickHandler(12, adapter, theatreShow));
                return;
        }
    }
}
