/*
 * Highlights a view when it gains focus and restores it when focus is lost, using one of four
 * styles picked by an integer fixed at construction. Kind 0 scales a tab and selects it. Kind 1
 * styles a channel row and, on focus loss, restores the row's selected look. Kind 2 and all other
 * kinds grow the view and change a card's stroke, with widths scaled by screen density. The target
 * and data objects are cast according to the kind, so objects of the wrong types throw
 * ClassCastException on the first focus change.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.jalneno.lite.app.AddPlaylistActivity;
import com.jalneno.lite.app.R;
import com.jalneno.lite.app.model.LiveChannel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus listener shared by several views; {@code kind} selects which
 * targets {@code target} and {@code data} are and how focus is shown.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {

    /**
     * Values 0, 1 and 2 each have their own case, and every other value falls to the default case.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public FocusChangeListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            // Kind 0 is a tab: on focus it is scaled 10% larger and selected among the type tabs.
            case 0: {
                AddPlaylistActivity activity = (AddPlaylistActivity) target;
                TabLayout.Tab tab = (TabLayout.Tab) data;
                if (hasFocus) {
                    TextFormatterKt.scaleView(v, 1.1f, 1.1f, 200);
                    AddPlaylistBinding binding = activity.binding;
                    // If the activity's binding has not been set yet, Kotlin's
                    // uninitialized-property exception is thrown, and the throw that follows is
                    // never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TabLayout) binding.typeTabs).selectTab(tab);
                } else {
                    TextFormatterKt.scaleView(v, 1.0f, 1.0f, 200);
                }
                break;
            }
            // Kind 1 is a channel row: focus scales it by 5%, gives it the selector background,
            // raises its Z to 4 and turns its name red.
            case 1: {
                ChannelViewHolder holder = (ChannelViewHolder) target;
                LinearChannelAdapter adapter = (LinearChannelAdapter) data;
                if (hasFocus) {
                    TextFormatterKt.scaleView(v, 1.05f, 1.05f, 200);
                    v.setBackgroundResource(R.drawable.bg_channel_item_selector);
                    v.setZ(4.0f);
                    ((TextView) holder.binding.name).setTextColor(
                            holder.itemView.getContext().getColor(R.color.accent_red));
                } else {
                    TextFormatterKt.scaleView(v, 1.0f, 1.0f, 200);
                    // After focus leaves, the row keeps a highlight only when it holds the
                    // adapter's selected channel.
                    boolean selected = false;
                    int pos = holder.getBindingAdapterPosition();
                    // A position of -1 means the holder has no adapter position. The upper bound
                    // keeps getItem from reading past a list that has shrunk.
                    if (pos != -1 && pos < adapter.getItemCount()) {
                        selected = Intrinsics.areEqual(
                                ((LiveChannel) adapter.getItem(pos)).getId(),
                                adapter.selectedId);
                    }
                    // Unselected rows return to a transparent background and opaque white text,
                    // and selected rows keep the surface colour and red text.
                    v.setBackgroundResource(selected ? R.color.surface_variant : android.R.color.transparent);
                    v.setZ(0.0f);
                    int color = selected ? holder.itemView.getContext().getColor(R.color.accent_red)
                            : 0xFFFFFFFF;
                    ((TextView) holder.binding.name).setTextColor(color);
                }
                break;
            }
            // Kind 2 uses the view's own property animator. Its stroke is 3 dp in pixels,
            // truncated by the cast, so density 1.5 gives 4 px (4.5) and density 2.0 gives 6 px.
            case 2: {
                ControlBarBinding binding = (ControlBarBinding) target;
                Context context = (Context) data;
                if (hasFocus) {
                    v.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200)
                            .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    ((MaterialCardView) binding.cardView).setStrokeWidth(
                            (int) (context.getResources().getDisplayMetrics().density * 3));
                } else {
                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200)
                            .setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    ((MaterialCardView) binding.cardView).setStrokeWidth(0);
                }
                break;
            }
            // The default kind uses a 150 ms animation with a 3% scale and a small lift. It keeps
            // a stroke in both states, 2 dp in the accent colour when focused and 1 dp in the
            // surface colour otherwise.
            default: {
                ItemReportBinding binding = (ItemReportBinding) target;
                Context context = (Context) data;
                if (hasFocus) {
                    v.animate().scaleX(1.03f).scaleY(1.03f).translationZ(4.0f)
                            .setDuration(150).start();
                    ((MaterialCardView) binding.cardView).setStrokeColor(
                            ContextCompat.getColor(context, R.color.v3_accent_blue));
                    ((MaterialCardView) binding.cardView).setStrokeWidth(
                            (int) (2 * context.getResources().getDisplayMetrics().density));
                } else {
                    v.animate().scaleX(1.0f).scaleY(1.0f).translationZ(0.0f)
                            .setDuration(150).start();
                    ((MaterialCardView) binding.cardView).setStrokeColor(
                            ContextCompat.getColor(context, R.color.surface_variant));
                    ((MaterialCardView) binding.cardView).setStrokeWidth(
                            (int) (1 * context.getResources().getDisplayMetrics().density));
                }
                break;
            }
        }
    }
}
