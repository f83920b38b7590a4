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

/**
 * One adapter for two lists, chosen by kind; items holds LiveChannel rows for kind 0 and
 * TheatreShow rows for kind 1.
 */
public final class ContentListAdapter extends RecyclerView.Adapter {

    // 0: channel picker list, 1: theatre schedule list
    public final int kind;

    public final ItemClickCallback onItemClick;

    public Object items;

    /**
     * The channel list needs a non-null starting list.
     */
    public ContentListAdapter(List initialList, ChannelClickAction callback) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(initialList, "initialList");
        this.onItemClick = callback;
        this.items = initialList;
    }

    /**
     * The show list starts empty and is filled through updateList.
     */
    public ContentListAdapter(TheatreActivity activity, ShowSelectCallback callback) {
        this.kind = 1;
        this.onItemClick = callback;
        this.items = EmptyList.INSTANCE;
    }

    /**
     * Replaces the list by reference and redraws every row; there is no diffing.
     */
    public void updateList(List list) {
        Intrinsics.checkNotNullParameter(list, "newList");
        this.items = list;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // attachToRoot is false because the RecyclerView adds the row itself.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel_picker, viewGroup, false);
                // i2 tracks the view being looked up, so the exception names the first id that is
                // missing.
                int i2 = R.id.ivChannelLogo;
                ShapeableImageView shapeableImageView = (ShapeableImageView) BindingUtils.findChildViewById(R.id.ivChannelLogo, viewInflate);
                if (shapeableImageView != null) {
                    i2 = R.id.tvChannelCategory;
                    TextView textView = (TextView) BindingUtils.findChildViewById(R.id.tvChannelCategory, viewInflate);
                    if (textView != null) {
                        i2 = R.id.tvChannelName;
                        TextView textView2 = (TextView) BindingUtils.findChildViewById(R.id.tvChannelName, viewInflate);
                        if (textView2 != null) {
                            return new ChannelViewHolder(this, new ChannelPickerBinding((MaterialCardView) viewInflate, shapeableImageView, textView, textView2));
                        }
                    }
                }
                // Reached only when a required child of the layout is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_schedule_show, viewGroup, false);
                // The root of the layout must be a MaterialCardView, or this cast throws.
                MaterialCardView materialCardView = (MaterialCardView) viewInflate2;
                // i3 tracks the last id tried, so the exception names the first missing view.
                int i3 = R.id.ivSchedulePoster;
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) BindingUtils.findChildViewById(R.id.ivSchedulePoster, viewInflate2);
                if (shapeableImageView2 != null) {
                    i3 = R.id.llScheduleHeaderBadges;
                    LinearLayout linearLayout = (LinearLayout) BindingUtils.findChildViewById(R.id.llScheduleHeaderBadges, viewInflate2);
                    if (linearLayout != null) {
                        i3 = R.id.llScheduleProgressRow;
                        LinearLayout linearLayout2 = (LinearLayout) BindingUtils.findChildViewById(R.id.llScheduleProgressRow, viewInflate2);
                        if (linearLayout2 != null) {
                            i3 = R.id.pbScheduleProgress;
                            ProgressBar progressBar = (ProgressBar) BindingUtils.findChildViewById(R.id.pbScheduleProgress, viewInflate2);
                            if (progressBar != null) {
                                i3 = R.id.tvScheduleGenreRating;
                                TextView textView3 = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleGenreRating, viewInflate2);
                                if (textView3 != null) {
                                    i3 = R.id.tvScheduleRemaining;
                                    TextView textView4 = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleRemaining, viewInflate2);
                                    if (textView4 != null) {
                                        i3 = R.id.tvScheduleStatusBadge;
                                        TextView textView5 = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleStatusBadge, viewInflate2);
                                        if (textView5 != null) {
                                            i3 = R.id.tvScheduleTimeBadge;
                                            TextView textView6 = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleTimeBadge, viewInflate2);
                                            if (textView6 != null) {
                                                i3 = R.id.tvScheduleTitle;
                                                TextView textView7 = (TextView) BindingUtils.findChildViewById(R.id.tvScheduleTitle, viewInflate2);
                                                if (textView7 != null) {
                                                    ScheduleShowBinding showBinding = new ScheduleShowBinding();
                                                    showBinding.root = materialCardView;
                                                    showBinding.card = materialCardView;
                                                    showBinding.poster = shapeableImageView2;
                                                    showBinding.progressRow = linearLayout2;
                                                    showBinding.progressBar = progressBar;
                                                    showBinding.genreRating = textView3;
                                                    showBinding.remaining = textView4;
                                                    showBinding.statusBadge = textView5;
                                                    showBinding.timeBadge = textView6;
                                                    showBinding.title = textView7;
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
                // Reached only when a required child of the layout is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i3)));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int progress;
        int i2;
        switch (this.kind) {
            case 0:
                ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
                Intrinsics.checkNotNullParameter(channelHolder, "holder");
                LiveChannel liveChannel = (LiveChannel) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter(liveChannel, "channel");
                ChannelPickerBinding channelBinding = channelHolder.binding;
                ((TextView) channelBinding.name).setText(liveChannel.getName());
                ((TextView) channelBinding.category).setText(liveChannel.getCategory().length() > 0 ? liveChannel.getCategory() : "Live Channel");
                String logoUrl = liveChannel.getLogoUrl();
                // With no logo URL the row's load is cleared and the default icon shown, so a
                // recycled view does not keep the image of an earlier row.
                if (logoUrl != null && logoUrl.length() != 0) {
                    ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(channelHolder.itemView.getContext()).load(liveChannel.getLogoUrl()).placeholder(R.drawable.ic_tv)).error(R.drawable.ic_tv)).into((ShapeableImageView) channelBinding.logo);
                } else {
                    com.bumptech.glide.Glide.with(channelHolder.itemView.getContext()).clear((ShapeableImageView) channelBinding.logo);
                    ((ShapeableImageView) channelBinding.logo).setImageResource(R.drawable.ic_tv);
                }
                // Listeners are set again on every bind, so a recycled view always points to its
                // current item.
                channelHolder.itemView.setOnFocusChangeListener(new CardFocusListener2(channelHolder, 3));
                channelHolder.itemView.setOnClickListener(new ClickHandler(6, channelHolder.adapter, liveChannel));
                return;
            default:
                ShowViewHolder showHolder = (ShowViewHolder) holder;
                Intrinsics.checkNotNullParameter(showHolder, "holder");
                TheatreShow theatreShow = (TheatreShow) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter(theatreShow, "show");
                ScheduleShowBinding showBinding = showHolder.binding;
                TextView textView = (TextView) showBinding.title;
                TextView textView2 = (TextView) showBinding.genreRating;
                TextView textView3 = (TextView) showBinding.timeBadge;
                LinearLayout linearLayout = (LinearLayout) showBinding.progressRow;
                TextView textView4 = (TextView) showBinding.statusBadge;
                TextView textView5 = (TextView) showBinding.remaining;
                ProgressBar progressBar = (ProgressBar) showBinding.progressBar;
                MaterialCardView materialCardView = (MaterialCardView) showBinding.card;
                textView.setText(theatreShow.getTitle());
                // The category and age rating are joined with a bullet, as in "Drama • 12+".
                textView2.setText(theatreShow.getCategory() + " • " + theatreShow.getAge_rating());
                textView3.setText(TheatreActivity.formatStartTime(theatreShow.getSchedule_start()));
                // Density turns the dp stroke widths into pixels. For example 1.5 dp at density
                // 2.0 gives 3 px.
                float f = showHolder.itemView.getContext().getResources().getDisplayMetrics().density;
                String status = theatreShow.getStatus();
                ContentListAdapter adapter = showHolder.adapter;
                // Status is matched exactly; any value other than LIVE or UPCOMING, including
                // null, is shown as ENDED.
                if (Intrinsics.areEqual(status, "LIVE")) {
                    textView4.setText("• LIVE");
                    textView4.setTextColor(Color.parseColor("#00c853"));
                    textView4.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0b2b1d")));
                    linearLayout.setVisibility(0);
                    String strF = TheatreActivity.formatRemaining(theatreShow.getSchedule_end());
                    String schedule_start = theatreShow.getSchedule_start();
                    String schedule_end = theatreShow.getSchedule_end();
                    // Elapsed share of the show in percent, or -1 when the schedule is unknown.
                    if (schedule_start != null && schedule_start.length() != 0 && schedule_end != null && schedule_end.length() != 0) {
                        try {
                            long jH = TheatreActivity.parseTimeMillis(schedule_start);
                            long jH2 = TheatreActivity.parseTimeMillis(schedule_end);
                            long jCurrentTimeMillis = System.currentTimeMillis();
                            // Before the start, or with an end not after the start, progress is 0;
                            // this also stops a divide by zero.
                            if (jH2 <= jH || jCurrentTimeMillis <= jH) {
                                i2 = 0;
                            } else {
                                // For example, 30 minutes into a 120 minute show gives
                                // (30*100)/120 = 25. The multiply is done in long so it cannot
                                // overflow.
                                i2 = jCurrentTimeMillis >= jH2 ? 100 : RangesKt.coerceAtMost((int) (((jCurrentTimeMillis - jH) * 100) / (jH2 - jH)), 100);
                            }
                            progress = i2;
                        } catch (Exception unused) {
                            progress = -1;
                        }
                    } else {
                        progress = -1;
                    }
                    // The "Live Session" remaining text or an unknown progress both switch the bar
                    // to indeterminate.
                    if (Intrinsics.areEqual(strF, "Live Session") || progress < 0) {
                        progressBar.setIndeterminate(true);
                        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor("#e50914")));
                        textView5.setText("Live Session");
                        textView5.setTextColor(Color.parseColor("#e50914"));
                    } else {
                        progressBar.setIndeterminate(false);
                        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#0088ff")));
                        progressBar.setProgress(progress);
                        textView5.setText(strF);
                        textView5.setTextColor(Color.parseColor("#0088ff"));
                    }
                    materialCardView.setStrokeColor(Color.parseColor("#1a56ff"));
                    materialCardView.setStrokeWidth((int) (f * 1.5f));
                } else if (Intrinsics.areEqual(theatreShow.getStatus(), "UPCOMING")) {
                    textView4.setText("UPCOMING");
                    textView4.setTextColor(Color.parseColor("#005cff"));
                    textView4.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#101c38")));
                    // 8 is GONE, so the row takes no space.
                    linearLayout.setVisibility(8);
                    materialCardView.setStrokeColor(Color.parseColor("#1e293b"));
                    materialCardView.setStrokeWidth((int) (f * 1.0f));
                } else {
                    textView4.setText("ENDED");
                    textView4.setTextColor(Color.parseColor("#8c9199"));
                    textView4.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a1f26")));
                    linearLayout.setVisibility(8);
                    materialCardView.setStrokeColor(Color.parseColor("#1e293b"));
                    materialCardView.setStrokeWidth((int) (f * 0.5f));
                }
                // getPosterUrl must not be null here, or length() throws. An empty one clears the
                // row's load and shows the placeholder.
                if (theatreShow.getPosterUrl().length() > 0) {
                    ((RequestBuilder) com.bumptech.glide.Glide.with(showHolder.itemView.getContext()).load(theatreShow.getPosterUrl()).placeholder(R.drawable.ic_cinema_poster_placeholder)).into((ShapeableImageView) showBinding.poster);
                } else {
                    com.bumptech.glide.Glide.with(showHolder.itemView.getContext()).clear((ShapeableImageView) showBinding.poster);
                    ((ShapeableImageView) showBinding.poster).setImageResource(R.drawable.ic_cinema_poster_placeholder);
                }
                showHolder.itemView.setOnFocusChangeListener(new ShowFocusListener(showHolder, f, theatreShow));
                // Action 12 on the shared click listener handles show clicks; 6 handles channel
                // clicks.
                showHolder.itemView.setOnClickListener(new ClickHandler(12, adapter, theatreShow));
                return;
        }
    }
}
