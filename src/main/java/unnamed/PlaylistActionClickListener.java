/*
 * Handles the buttons of the add-playlist screen, picked by the action code: 0 closes the screen,
 * 1 opens a file picker, and any other code checks the form, builds a Playlist and saves it.
 * Saving reads the stored playlists, replaces the entry with the same id or appends, and writes
 * the list back. It then starts a background job on the IO dispatcher with a new PlaylistEngine
 * and shows a toast. If an interstitial ad is loaded and ads are not disabled, the ad is shown
 * with the exit action handed to its callback; otherwise the exit action runs at once.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.jalneno.lite.app.AddPlaylistActivity;
import com.jalneno.lite.app.model.Playlist;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlaylistActionClickListener implements View.OnClickListener {
    public final int action;
    public final AddPlaylistActivity activity;
    public PlaylistActionClickListener(AddPlaylistActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        AddPlaylistActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                activity.filePickerLauncher.launch(intent);
                return;
            default:
                AddPlaylistBinding binding = activity.binding;
                // Every read of activity.binding is checked again; an unset binding raises the
                // uninitialized property exception rather than a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String name = String.valueOf(((TextInputEditText) binding.nameInput).getText());
                // An empty name stops the save with a toast; no trim is done, so a name of only
                // spaces passes.
                if (name.length() == 0) {
                    Toast.makeText(activity, "Please enter a name", Toast.LENGTH_SHORT).show();
                    return;
                }
                AddPlaylistBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String type;
                // The tab position picks the type: 0 is M3U, 1 is XTREAM, and any other position,
                // including none selected, is FILE.
                switch (((TabLayout) binding2.typeTabs).getSelectedTabPosition()) {
                    case 0:
                        type = "M3U";
                        break;
                    case 1:
                        type = "XTREAM";
                        break;
                    default:
                        type = "FILE";
                        break;
                }
                Playlist playlist;
                if (type.equals("M3U")) {
                    AddPlaylistBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An M3U playlist needs a non-empty URL, stored with null id, username and
                    // password.
                    String url = String.valueOf(((TextInputEditText) binding3.urlInput).getText());
                    if (url.length() == 0) {
                        Toast.makeText(activity, "Please enter URL", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    playlist = new Playlist(null, name, type, url, null, null, false, 0, 0L, 497, null);
                } else {
                    if (type.equals("XTREAM")) {
                        AddPlaylistBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String serverUrl = String.valueOf(((TextInputEditText) binding3.xtreamServerInput).getText());
                        AddPlaylistBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String username = String.valueOf(((TextInputEditText) binding4.xtreamUsernameInput).getText());
                        AddPlaylistBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String password = String.valueOf(((TextInputEditText) binding5.xtreamPasswordInput).getText());
                        // All three Xtream fields must be non-empty; any one empty stops the save
                        // with a toast.
                        if (serverUrl.length() == 0 || username.length() == 0 || password.length() == 0) {
                            Toast.makeText(activity, "Please fill all Xtream fields", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The server URL goes into the same slot the M3U URL uses, followed by
                        // username and password.
                        playlist = new Playlist(null, name, type, serverUrl, username, password, false, 0, 0L, 449, null);
                    } else {
                        // A FILE playlist needs activity.selectedFileUri to be set; its string
                        // form is stored as the URL.
                        if (activity.selectedFileUri == null) {
                            Toast.makeText(activity, "Please select a file", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        playlist = new Playlist(null, name, type, String.valueOf(activity.selectedFileUri), null, null, false, 0, 0L, 497, null);
                    }
                }

                SourceManager sourceManager = activity.sourceManager;
                if (sourceManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                    throw null;
                }
                // The loaded playlists are copied into a mutable ArrayList so one entry can be
                // replaced or appended before saving.
                ArrayList list = CollectionUtils.toArrayList((Collection) sourceManager.loadPlaylists());
                int size = list.size();
                int i = 0;
                // Find an existing playlist with the same id to replace.
                while (true) {
                    if (i >= size) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(((Playlist) list.get(i)).getId(), playlist.getId())) {
                        break;
                    } else {
                        i++;
                    }
                }

                // i is -1 when no id matched, so the playlist is appended at the end; otherwise it
                // overwrites that position and the list order is kept.
                if (i != -1) {
                    list.set(i, playlist);
                } else {
                    list.add(playlist);
                }

                sourceManager.savePlaylists(list);
                final PlaylistEngine playlistEngine = new PlaylistEngine(activity);

                // The lifecycle scope ties the job to the activity, so it is cancelled when the
                // activity is destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                // The background job receives the new playlist, the engine and the activity.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AppSuspendBlock(playlist, playlistEngine, activity, null, 0));
                // The toast shows right after the launch, without waiting for the background job.
                Toast.makeText(activity, "Playlist saved", Toast.LENGTH_SHORT).show();
                ExitAction action = new ExitAction(activity, 0);
                InterstitialAd ad = AdManager.interstitialAd;
                // The ad is shown only when one is loaded and the cached ads-disabled flag is off;
                // AdDismissCallback with code 1 is given the exit action.
                if (ad != null
                        && !com.jalneno.lite.app.util.SecurityManager.Companion.getInstance(activity).isAdsDisabledCached()) {
                    ad.setFullScreenContentCallback(new AdDismissCallback(action, 1));
                    ad.show(activity);
                    // Returning here keeps the exit action from also running directly while the ad
                    // is up.
                    return;
                }
                action.invoke();
        }
    }
}
