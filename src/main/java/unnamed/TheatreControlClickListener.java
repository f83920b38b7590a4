/*
 * Handles every click on the theatre screen, with action choosing what to do. Codes 0 to 2 control
 * playback, 3 and 4 click the action button, 5 and 8 switch between the overlay panel and content,
 * 6 refreshes and 7 closes, 9 to 11 pick a schedule tab and filter the list, 12 toggles the player
 * controls, and any other code plays the selected show. Most branches read the activity's lateinit
 * binding or theatreRepository, which throws UninitializedPropertyAccessException if it has not
 * been set.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.Player;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalneno.lite.app.PlayerActivity;
import com.jalneno.lite.app.TheatreActivity;
import com.jalneno.lite.app.model.LiveChannel;
import com.jalneno.lite.app.model.TheatreShow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TheatreControlClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; codes above 12 all fall through to playing the selected show.
     */
    public final int action;
    public final TheatreActivity activity;

    public TheatreControlClickListener(TheatreActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each branch works on this one activity instance; no state lives in the listener besides
        // action.
        final TheatreActivity activity = this.activity;
        switch (action) {
            case 0:
                // With no player, nothing toggles, but the controls are still shown.
                Player pl = activity.player;
                if (pl != null) {
                    if (pl.isPlaying()) pl.pause();
                    else pl.play();
                }
                // Shown after every playback action so the controls stay visible.
                activity.showControls();
                break;
            case 1:
                // Seek back runs only when a player exists.
                Player player = activity.player;
                if (player != null) {
                    player.seekBack();
                }
                activity.showControls();
                break;
            case 2:
                // Seek forward runs only when a player exists.
                Player player2 = activity.player;
                if (player2 != null) {
                    player2.seekForward();
                }
                activity.showControls();
                break;
            case 3:
                // Reading binding before it is set throws through
                // throwUninitializedPropertyAccessException; the throw null after it is never
                // reached.
                TheatreBinding theatreBinding = activity.binding;
                if (theatreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton = theatreBinding.actionFab;
                if (floatingActionButton != null) {
                    // Forwards the click to the action button, so this view behaves exactly like
                    // pressing that button.
                    floatingActionButton.performClick();
                }
                break;
            case 4:
                // Same as code 3: forward a click to the action button.
                TheatreBinding theatreBinding2 = activity.binding;
                if (theatreBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton2 = theatreBinding2.actionFab;
                if (floatingActionButton2 != null) {
                    floatingActionButton2.performClick();
                }
                break;
            // Shows the overlay panel and hides the content panel and the action button; code 8
            // reverses each step.
            case 5:
                activity.getClass();
                TheatreBinding theatreBinding3 = activity.binding;
                if (theatreBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each view is null-checked, so a layout without one of them skips that step.
                View view2 = theatreBinding3.overlayPanel;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                TheatreBinding theatreBinding4 = activity.binding;
                if (theatreBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = theatreBinding4.contentPanel;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                }
                TheatreBinding theatreBinding5 = activity.binding;
                if (theatreBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton3 = theatreBinding5.actionFab;
                if (floatingActionButton3 != null) {
                    floatingActionButton3.setVisibility(View.GONE);
                }
                break;
            case 6:
                // Delegates to the activity's own refresh.
                activity.refreshSchedule();
                break;
            case 7:
                // Closes the theatre screen.
                activity.finish();
                break;
            // Undoes code 5: hides the overlay panel and shows the content panel and the action
            // button again.
            case 8:
                activity.getClass();
                TheatreBinding theatreBinding6 = activity.binding;
                if (theatreBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = theatreBinding6.overlayPanel;
                if (view4 != null) {
                    view4.setVisibility(View.GONE);
                }
                TheatreBinding theatreBinding7 = activity.binding;
                if (theatreBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view5 = theatreBinding7.contentPanel;
                if (view5 != null) {
                    view5.setVisibility(View.VISIBLE);
                }
                TheatreBinding theatreBinding8 = activity.binding;
                if (theatreBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton4 = theatreBinding8.actionFab;
                if (floatingActionButton4 != null) {
                    floatingActionButton4.setVisibility(View.VISIBLE);
                }
                break;
            // "All" tab: the chosen tab gets background #e50914 and white text, the other two get
            // #1a1f26 and text #8c9199; codes 10 and 11 use the same scheme for their tab.
            case 9:
                TheatreBinding theatreBinding9 = activity.binding;
                if (theatreBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tabAll is used both as a View and as a TextView, so the field must be a
                // TextView.
                View view6 = theatreBinding9.tabAll;
                if (view6 != null) {
                    view6.setBackgroundColor(Color.parseColor("#e50914"));
                }
                TheatreBinding theatreBinding10 = activity.binding;
                if (theatreBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = theatreBinding10.tabAll;
                if (textView != null) {
                    textView.setTextColor(Color.WHITE);
                }
                TheatreBinding theatreBinding11 = activity.binding;
                if (theatreBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view7 = theatreBinding11.tabLive;
                if (view7 != null) {
                    view7.setBackgroundColor(Color.parseColor("#1a1f26"));
                }
                TheatreBinding theatreBinding12 = activity.binding;
                if (theatreBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = theatreBinding12.tabLive;
                if (textView2 != null) {
                    textView2.setTextColor(Color.parseColor("#8c9199"));
                }
                TheatreBinding theatreBinding13 = activity.binding;
                if (theatreBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view8 = theatreBinding13.tabUpcoming;
                if (view8 != null) {
                    view8.setBackgroundColor(Color.parseColor("#1a1f26"));
                }
                TheatreBinding theatreBinding14 = activity.binding;
                if (theatreBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = theatreBinding14.tabUpcoming;
                if (textView3 != null) {
                    textView3.setTextColor(Color.parseColor("#8c9199"));
                }
                // theatreRepository is lateinit too and throws the same way if unset.
                TheatreRepository theatreRepository = activity.theatreRepository;
                if (theatreRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("theatreRepository");
                    throw null;
                }
                // The repository's callbacks are unwrapped by casts to MainCallbacks, ResultHolder
                // and RepositoryResult; a different type there throws ClassCastException.
                RepositoryResult repositoryResult = (RepositoryResult) ((ResultHolder) ((MainCallbacks) theatreRepository.callbacks).getTarget()).getResult();
                // "All" lists cachedShows first, then shows; e.g. 2 cached and 3 loaded give 5
                // items with the cached ones on top.
                List theatreList = CollectionsKt.plus((Iterable) repositoryResult.cachedShows, (Collection) repositoryResult.shows);
                ContentListAdapter scheduleAdapter = activity.scheduleAdapter;
                if (scheduleAdapter != null) {
                    // The list is set and the adapter redrawn in full; with no adapter yet, only
                    // the tab colours change.
                    scheduleAdapter.items = theatreList;
                    scheduleAdapter.notifyDataSetChanged();
                }
                break;
            // "Live" tab: same colour scheme with tabLive selected.
            case 10:
                TheatreBinding theatreBinding15 = activity.binding;
                if (theatreBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view9 = theatreBinding15.tabLive;
                if (view9 != null) {
                    view9.setBackgroundColor(Color.parseColor("#e50914"));
                }
                TheatreBinding theatreBinding16 = activity.binding;
                if (theatreBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = theatreBinding16.tabLive;
                if (textView4 != null) {
                    textView4.setTextColor(Color.WHITE);
                }
                TheatreBinding theatreBinding17 = activity.binding;
                if (theatreBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view10 = theatreBinding17.tabAll;
                if (view10 != null) {
                    view10.setBackgroundColor(Color.parseColor("#1a1f26"));
                }
                TheatreBinding theatreBinding18 = activity.binding;
                if (theatreBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = theatreBinding18.tabAll;
                if (textView5 != null) {
                    textView5.setTextColor(Color.parseColor("#8c9199"));
                }
                TheatreBinding theatreBinding19 = activity.binding;
                if (theatreBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view11 = theatreBinding19.tabUpcoming;
                if (view11 != null) {
                    view11.setBackgroundColor(Color.parseColor("#1a1f26"));
                }
                TheatreBinding theatreBinding20 = activity.binding;
                if (theatreBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = theatreBinding20.tabUpcoming;
                if (textView6 != null) {
                    textView6.setTextColor(Color.parseColor("#8c9199"));
                }
                TheatreRepository theatreRepository2 = activity.theatreRepository;
                if (theatreRepository2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("theatreRepository");
                    throw null;
                }
                // Only shows is filtered here; cachedShows is not included.
                Iterable iterable = (Iterable) ((RepositoryResult) ((ResultHolder) ((MainCallbacks) theatreRepository2.callbacks).getTarget()).getResult()).shows;
                ArrayList liveShows = new ArrayList();
                for (Object liveShow : iterable) {
                    // Exact, case-sensitive match, so a status of "live" is left out.
                    if (Intrinsics.areEqual(((TheatreShow) liveShow).getStatus(), "LIVE")) {
                        liveShows.add(liveShow);
                    }
                }
                ContentListAdapter scheduleAdapter2 = activity.scheduleAdapter;
                if (scheduleAdapter2 != null) {
                    scheduleAdapter2.items = liveShows;
                    // Replaces the adapter's list with the live shows and redraws it in full.
                    scheduleAdapter2.notifyDataSetChanged();
                }
                break;
            // "Upcoming" tab: same colour scheme with tabUpcoming selected.
            case 11:
                TheatreBinding theatreBinding21 = activity.binding;
                if (theatreBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view12 = theatreBinding21.tabUpcoming;
                if (view12 != null) {
                    view12.setBackgroundColor(Color.parseColor("#e50914"));
                }
                TheatreBinding theatreBinding22 = activity.binding;
                if (theatreBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView7 = theatreBinding22.tabUpcoming;
                if (textView7 != null) {
                    textView7.setTextColor(Color.WHITE);
                }
                TheatreBinding theatreBinding23 = activity.binding;
                if (theatreBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view13 = theatreBinding23.tabAll;
                if (view13 != null) {
                    view13.setBackgroundColor(Color.parseColor("#1a1f26"));
                }
                TheatreBinding theatreBinding24 = activity.binding;
                if (theatreBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView8 = theatreBinding24.tabAll;
                if (textView8 != null) {
                    textView8.setTextColor(Color.parseColor("#8c9199"));
                }
                TheatreBinding theatreBinding25 = activity.binding;
                if (theatreBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view14 = theatreBinding25.tabLive;
                if (view14 != null) {
                    view14.setBackgroundColor(Color.parseColor("#1a1f26"));
                }
                TheatreBinding theatreBinding26 = activity.binding;
                if (theatreBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView9 = theatreBinding26.tabLive;
                if (textView9 != null) {
                    textView9.setTextColor(Color.parseColor("#8c9199"));
                }
                TheatreRepository theatreRepository3 = activity.theatreRepository;
                if (theatreRepository3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("theatreRepository");
                    throw null;
                }
                Iterable iterable2 = (Iterable) ((RepositoryResult) ((ResultHolder) ((MainCallbacks) theatreRepository3.callbacks).getTarget()).getResult()).shows;
                ArrayList upcomingShows = new ArrayList();
                for (Object upcomingShow : iterable2) {
                    // Exact, case-sensitive match on "UPCOMING", again over shows only.
                    if (Intrinsics.areEqual(((TheatreShow) upcomingShow).getStatus(), "UPCOMING")) {
                        upcomingShows.add(upcomingShow);
                    }
                }
                ContentListAdapter scheduleAdapter3 = activity.scheduleAdapter;
                if (scheduleAdapter3 != null) {
                    scheduleAdapter3.items = upcomingShows;
                    // Replaces the adapter's list with the upcoming shows and redraws it in full.
                    scheduleAdapter3.notifyDataSetChanged();
                }
                break;
            // Toggles the controls overlay instead of always showing it.
            case 12:
                TheatreBinding theatreBinding27 = activity.binding;
                if (theatreBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (theatreBinding27.controlsOverlay.getVisibility() == View.VISIBLE) {
                    TheatreBinding theatreBinding28 = activity.binding;
                    if (theatreBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    theatreBinding28.controlsOverlay.setVisibility(View.GONE);
                    // Hiding by hand also removes the pending hideControlsRunnable, so it does not
                    // run later on the already hidden overlay.
                    activity.controlsHandler.removeCallbacks(activity.hideControlsRunnable);
                } else {
                    // When hidden, showControls brings the overlay back.
                    activity.showControls();
                }
                break;
            // Plays the selected show; with no selection the click does nothing.
            default:
                TheatreActivity theatreActivity = this.activity;
                final TheatreShow theatreShow = theatreActivity.selectedShow;
                if (theatreShow != null) {
                    // The show must report is_playable and have a non-empty main_url; otherwise a
                    // toast is shown and nothing starts.
                    if (theatreShow.is_playable() && theatreShow.getMain_url().length() > 0) {
                        Map<String, String> headers;
                        // Builds a channel from the show with status "LIVE", an empty string list,
                        // and the show's headers or an empty map when they are null.
                        LiveChannel liveChannel = new LiveChannel(theatreShow.getId(), theatreShow.getTitle(), theatreShow.getPosterUrl(), theatreShow.getStreamUrl(), theatreShow.getCategory(), null, false, null, null, null, false, "LIVE", Collections.<String>emptyList(), (headers = theatreShow.getHeaders()) == null ? Collections.<String, String>emptyMap() : headers);
                        // The current player is released before the new playback starts.
                        theatreActivity.releasePlayer();
                        // Reuse the current playlist when it holds channels outside the Theatre category
                        boolean hasOtherCategories = false;
                        // A playlist of 0 or 1 entries is never reused. Example: News and Theatre
                        // entries make hasOtherCategories true; two Theatre entries leave it
                        // false.
                        if (PlayerManager.playlist.size() > 1) {
                            Iterable queued = PlayerManager.playlist;
                            if (!(queued instanceof Collection) || !((Collection) queued).isEmpty()) {
                                Iterator iterator = queued.iterator();
                                while (iterator.hasNext()) {
                                    // Category is compared ignoring case, so "theatre" and
                                    // "THEATRE" both count as Theatre.
                                    if (!StringsKt.equals(((LiveChannel) iterator.next()).getCategory(), "Theatre", true)) {
                                        hasOtherCategories = true;
                                        break;
                                    }
                                }
                            }
                        }
                        List playbackList;
                        if (hasOtherCategories) {
                            // Works on a copy, so PlayerManager.playlist itself is not modified
                            // here.
                            List queue = CollectionsKt.toMutableList((Collection) PlayerManager.playlist);
                            boolean alreadyQueued = false;
                            int size = queue.size();
                            // Matches by id only; a channel already present stays where it is and
                            // the list is not reordered.
                            for (int index = 0; index < size; index++) {
                                if (Intrinsics.areEqual(((LiveChannel) queue.get(index)).getId(), liveChannel.getId())) {
                                    alreadyQueued = true;
                                    break;
                                }
                            }
                            if (!alreadyQueued) {
                                // A new channel goes to the front; e.g. [News, Sports] becomes
                                // [show, News, Sports].
                                queue.add(0, liveChannel);
                            }
                            playbackList = queue;
                        } else {
                            // Otherwise the playback list holds just this show.
                            playbackList = CollectionsKt.listOf(liveChannel);
                        }
                        // The channel and the chosen list go to PlayerManager before
                        // PlayerActivity opens.
                        PlayerManager.play(PlayerManager.INSTANCE, theatreActivity, liveChannel, playbackList, 0, 8);
                        theatreActivity.startActivity(new Intent(theatreActivity, PlayerActivity.class));
                    } else {
                        // Short toast when the show is not playable or main_url is empty.
                        Toast.makeText(theatreActivity, "Show is currently not playable", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
