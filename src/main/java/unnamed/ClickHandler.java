package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.jalneno.lite.app.AddStreamActivity;
import com.jalneno.lite.app.MainActivity;
import com.jalneno.lite.app.MyPlaylistsActivity;
import com.jalneno.lite.app.MyStreamsActivity;
import com.jalneno.lite.app.SettingsActivity;
import com.jalneno.lite.app.TheatreActivity;
import com.jalneno.lite.app.model.LiveChannel;
import com.jalneno.lite.app.model.NetworkStream;
import com.jalneno.lite.app.model.TheatreShow;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener shared by many click targets. The type picks the branch and fixes which classes
 * target and data must be. A mismatched pair throws ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public ClickHandler(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override 
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        Object data = this.data;
        boolean expanded = false;
        switch (type) {
            case 0:
                AddStreamActivity addStreamActivity = (AddStreamActivity) target;
                String url = (String) data;
                // If no app can open the URL, or it cannot be launched, the exception is swallowed
                // and the click does nothing.
                try {
                    addStreamActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                ChannelListHolder channelHolder = (ChannelListHolder) target;
                LiveChannel item = (LiveChannel) data;
                ChannelAction2 function = channelHolder.clickCallback;
                function.invoke(item);
                return;
            case 2:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) target;
                ChannelListAdapter channelAdapter = (ChannelListAdapter) data;
                // The position is -1 when the holder is not bound to an item, for example while it
                // is being removed, so the click is ignored.
                int position = channelViewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    channelAdapter.clickCallback.invoke(channelAdapter.getItem(position));
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) target;
                ChannelQuery query = (ChannelQuery) data;
                LiveChannel channel = null;
                // first channel whose id matches the clicked entry
                for (Object candidate : mainActivity.channels) {
                    if (Intrinsics.areEqual(((LiveChannel) candidate).getId(), query.channelId)) {
                        channel = (LiveChannel) candidate;
                        break;
                    }
                }
                if (channel != null) {
                    mainActivity.playChannel(channel);
                    return;
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(mainActivity, "Channel no longer available", 0).show();
                    return;
                }
            case 4:
                String cat = (String) data;
                MainActivity categoryActivity = (MainActivity) target;
                // The chosen category is kept on the activity and saved as "last_category" before
                // the filters are reapplied.
                categoryActivity.categoryFilter = cat;
                ViewModeManager viewModeManager = categoryActivity.viewModeManager;
                if (viewModeManager != null) {
                    ((SharedPreferences) viewModeManager.prefs).edit().putString("last_category", cat).apply();
                    categoryActivity.applyFilters(null);
                    return;
                } else {
                    // Reached only if click listeners are attached before viewModeManager is set.
                    // The throw null after it never runs; it only ends the branch for the
                    // compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModeManager");
                    throw null;
                }
            case 5:
                ShowViewHolder showViewHolder = (ShowViewHolder) target;
                ShowListAdapter showAdapter = (ShowListAdapter) data;
                int showPosition = showViewHolder.getBindingAdapterPosition();
                if (showPosition != -1) {
                    showAdapter.clickCallback.invoke(showAdapter.getItem(showPosition));
                    return;
                }
                return;
            case 6:
                ContentListAdapter channelActionHolder = (ContentListAdapter) target;
                LiveChannel clickedChannel = (LiveChannel) data;
                ((ChannelClickAction) channelActionHolder.onItemClick).invoke(clickedChannel);
                return;
            case 7:
                String playlistUrl = (String) data;
                MyPlaylistsActivity playlistsActivity = (MyPlaylistsActivity) target;
                try {
                    playlistsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(playlistUrl)));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 8:
                MyStreamsActivity streamsActivity = (MyStreamsActivity) target;
                String streamUrl = (String) data;
                try {
                    streamsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(streamUrl)));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 9:
                SourceManager cacheTask = (SourceManager) target;
                SettingsActivity settingsActivity = (SettingsActivity) data;
                int settingsInitMarker = SettingsActivity.initMarker;
                Context primary = (Context) cacheTask.primary;
                File file = new File(primary.getFilesDir(), "channel_cache");
                // Only the channel_cache folder is removed from the files directory. The whole
                // cache directory is cleared after it.
                if (file.exists()) {
                    FilesKt.deleteRecursively(file);
                }
                File cacheDir = primary.getCacheDir();
                FilesKt.deleteRecursively(cacheDir);
                SettingsBinding settingsBinding = settingsActivity.binding;
                if (settingsBinding != null) {
                    // The size text is read again after deletion, so it shows the size once
                    // cleared.
                    settingsBinding.cacheSizeView.setText(cacheTask.cacheSizeText());
                    Toast.makeText(settingsActivity, "Cache cleared successfully", 0).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 10:
                StreamHolder streamHolder = (StreamHolder) target;
                NetworkStream stream = (NetworkStream) data;
                ((StreamClickAction) streamHolder.action).invoke(stream);
                return;
            case 11:
                TheatreState state = (TheatreState) target;
                TheatreActivity theatreActivity = (TheatreActivity) data;
                int theatreInitMarker = TheatreActivity.initMarker;
                // Flips the stored state. Expanded shows 10 description lines with the arrow at 90
                // degrees; collapsed shows 2 lines with the arrow at 270.
                if (!state.value) {
                    expanded = true;
                }
                state.value = expanded;
                if (expanded) {
                    TheatreBinding theatreBinding = theatreActivity.binding;
                    if (theatreBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (theatreBinding.descriptionView != null) {
                        theatreBinding.descriptionView.setMaxLines(10);
                    }
                    TheatreBinding arrowBinding = theatreActivity.binding;
                    if (arrowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (arrowBinding.expandArrow != null) {
                        arrowBinding.expandArrow.setRotation(90.0f);
                    }
                } else {
                    TheatreBinding collapseBinding = theatreActivity.binding;
                    if (collapseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (collapseBinding.descriptionView != null) {
                        collapseBinding.descriptionView.setMaxLines(2);
                    }
                    TheatreBinding collapseArrowBinding = theatreActivity.binding;
                    if (collapseArrowBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (collapseArrowBinding.expandArrow != null) {
                        collapseArrowBinding.expandArrow.setRotation(270.0f);
                    }
                }
                return;
            // Every type outside 0 to 11 is handled as a show click.
            default:
                ContentListAdapter showActionHolder = (ContentListAdapter) target;
                TheatreShow show = (TheatreShow) data;
                ((ShowClickAction) showActionHolder.onItemClick).invoke(show);
                return;
        }
    }
}
