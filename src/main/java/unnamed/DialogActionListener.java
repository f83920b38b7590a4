/*
 * A dialog click listener runs one of three actions, picked by kind, and casts its two untyped
 * fields to different types for each kind. Kind 0 opens a URL string from the main activity with a
 * view intent. Kind 1 removes a stream by id from the stored list and gives the streams screen's
 * adapter a freshly loaded list. Kind 2 hands a link list and the clicked index to PlayerManager
 * and then asks the player activity to repopulate its links. The roles of first and second swap
 * between kinds, so the constructor arguments must match the kind.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.media3.ui.TrackSelectionView;

import com.google.gson.Gson;
import com.jalneno.lite.app.MainActivity;
import com.jalneno.lite.app.MyStreamsActivity;
import com.jalneno.lite.app.PlayerActivity;
import com.jalneno.lite.app.model.NetworkStream;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener
{
    // Selects which dialog action this listener performs
    public final int kind;
    /**
     * This is the URL string for kind 0, the MyStreamsActivity for kind 1 and the PlayerActivity
     * for kind 2.
     */
    public final Object first;
    /**
     * This is the MainActivity for kind 0, the NetworkStream to delete for kind 1 and the link
     * List for kind 2.
     */
    public final Object second;

    public DialogActionListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Both fields are cast only here, so a kind that does not match the constructor arguments
     * fails with ClassCastException at click time rather than at construction.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 to 2 are handled here; any other value does nothing.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String url = (String) first;
                final MainActivity mainActivity = (MainActivity) second;
                // An empty URL starts no activity: the case breaks and the click has no effect.
                if (url.length() > 0) {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                }
                break;
            }
            case 1: {
                final NetworkStream networkStream = (NetworkStream) second;
                final MyStreamsActivity myStreamsActivity = (MyStreamsActivity) first;
                final SourceManager sourceManager = myStreamsActivity.sourceManager;
                if (sourceManager != null) {
                    final String id = networkStream.getId();
                    final List<NetworkStream> streams = (List) sourceManager.loadStreams();
                    // Every stream whose id differs is kept, so all entries sharing the deleted id
                    // go at once; Intrinsics.areEqual makes a null id match other null ids.
                    final ArrayList<NetworkStream> remainingStreams = new ArrayList<NetworkStream>();
                    for (final NetworkStream stream : streams) {
                        if (!Intrinsics.areEqual(stream.getId(), id)) {
                            remainingStreams.add(stream);
                        }
                    }
                    ((SharedPreferences)sourceManager.secondary).edit().putString("streams", ((Gson)sourceManager.tertiary).toJson(remainingStreams)).apply();
                    // The adapter gets the result of a second loadStreams call after the JSON is
                    // written under "streams", not the local filtered copy.
                    final SourceManager sourceManager2 = myStreamsActivity.sourceManager;
                    if (sourceManager2 != null) {
                        final List list2 = sourceManager2.loadStreams();
                        final ChannelAdapterBase adapter = myStreamsActivity.adapter;
                        if (adapter != null) {
                            adapter.submitList(list2);
                            return;
                        }
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it only satisfies Java's flow rules.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                    }
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                throw null;
            }
            case 2: {
                final PlayerActivity playerActivity = (PlayerActivity) first;
                // Tapping the third entry gives which 2, and that index is passed on below
                // unchanged.
                final List links = (List)second;
                // which holds the clicked index of the link to be played.
                PlayerManager.setLinksAndPlay(playerActivity, links, true, which);
                playerActivity.populateStreamLinks();
                return;
            }
            default: {
            }
        }
    }
}
