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

/**
 * One click handler shared by several dialogs; kind picks the action and fixes how first and
 * second are cast.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener
{
    // Selects which dialog action this listener performs
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogActionListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        // Kinds 0 to 2 are handled here; any other value does nothing.
        int kind = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (kind) {
            case 0: {
                String s = (String) obj2;
                final MainActivity mainActivity = (MainActivity) obj;
                // An empty string opens nothing and the click does nothing.
                if (s.length() > 0) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
                    return;
                }
                break;
            }
            case 1: {
                final NetworkStream networkStream = (NetworkStream) obj;
                final MyStreamsActivity myStreamsActivity = (MyStreamsActivity) obj2;
                final SourceManager sourceManager = myStreamsActivity.sourceManager;
                if (sourceManager != null) {
                    // Matching is by id, so every stream that shares the clicked id is dropped,
                    // not just this instance.
                    final String id = networkStream.getId();
                    final List<NetworkStream> streams = (List) sourceManager.loadStreams();
                    final ArrayList<NetworkStream> list = new ArrayList<NetworkStream>();
                    for (final NetworkStream networkStream2 : streams) {
                        if (!Intrinsics.areEqual(((NetworkStream)networkStream2).getId(), id)) {
                            list.add(networkStream2);
                        }
                    }
                    ((SharedPreferences)sourceManager.secondary).edit().putString("streams", ((Gson)sourceManager.tertiary).toJson((Object)list)).apply();
                    final SourceManager sourceManager2 = myStreamsActivity.sourceManager;
                    if (sourceManager2 != null) {
                        // The adapter is refilled from the source manager rather than from the
                        // local list.
                        final List list2 = sourceManager2.loadStreams();
                        final ChannelAdapterBase adapter = myStreamsActivity.adapter;
                        if (adapter != null) {
                            adapter.submitList(list2);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                    }
                    // Unreachable after the throw helper; it only ends the branch for the
                    // compiler.
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                throw null;
            }
            case 2: {
                final PlayerActivity playerActivity = (PlayerActivity) obj2;
                final List list3 = (List)obj;
                // The clicked index n selects which of the links to play.
                PlayerManager.setLinksAndPlay(playerActivity, list3, true, n);
                // Runs after playback starts so the link list reflects the new selection.
                playerActivity.populateStreamLinks();
                return;
            }
            default: {
            }
        }
    }
}
