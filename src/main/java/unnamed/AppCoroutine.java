/*
 * Runs one of thirteen small coroutine bodies (labels 0 to 12) from a single class: the label
 * picks the body, and the receiver and argument fields hold the values that body works on. A
 * caller invokes the object with an input and a completion. Invoke calls create to build a fresh
 * instance with the same captured values, then runs invokeSuspend once with Unit as the resumption
 * value. The bodies cover Callable bridging, saving favorites, lifecycle scope registration,
 * loading and saving channels, rebuilding category chips, showing reports, playlist parsing, a
 * playback-state check and theatre screen updates. None of the bodies suspends: each runs straight
 * through and returns either Unit or a value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalneno.lite.app.MainActivity;
import com.jalneno.lite.app.MyReportsActivity;
import com.jalneno.lite.app.R;
import com.jalneno.lite.app.TheatreActivity;
import com.jalneno.lite.app.model.LiveChannel;
import com.jalneno.lite.app.model.Playlist;
import com.jalneno.lite.app.model.TheatreShow;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class AppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body in create, invoke and invokeSuspend, so all three switches must agree. Values
     * 0 to 11 are matched explicitly, and any other value falls through to the theatre body (label
     * 12).
     */
    public final int label;
    /**
     * Payload captured for the body. For example, a CancellableContinuation for label 0, a
     * PlaylistEngine for labels 9 and 10, and a TheatreActivity for the default body.
     */
    public final Object argument;
    /**
     * Not final because labels 2, 6, 11 and 12 set it after construction to the value passed into
     * create (a scope, a playback state or a repository result). The other labels fix it in the
     * four-argument constructor.
     */
    public Object receiver;

    /**
     * Used by the labels whose receiver is only known when create runs; the caller assigns
     * receiver afterwards.
     */
    public AppCoroutine(Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.argument = argument;
    }

    /**
     * Used by the labels whose receiver is known up front, such as the Callable, the repository or
     * an activity.
     */
    public AppCoroutine(Object receiver, Object argument, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        int i = this.label;
        Object argument = this.argument;
        switch (i) {
            case 0:
                return new AppCoroutine((Callable) this.receiver, (CancellableContinuation) argument, continuation, 0);
            case 1:
                return new AppCoroutine((FavoritesRepository) this.receiver, (ArrayList) argument, continuation, 1);
            case 2:
                // The launching scope passed into create becomes the receiver, so the body can
                // cancel that scope's job later.
                AppCoroutine appCoroutine = new AppCoroutine((LifecycleCoroutineScopeImpl) argument, continuation, 2);
                appCoroutine.receiver = receiver;
                return appCoroutine;
            case 3:
                return new AppCoroutine((MainActivity) this.receiver, (Playlist) argument, continuation, 3);
            case 4:
                return new AppCoroutine((MainActivity) this.receiver, (ArrayList) argument, continuation, 4);
            case 5:
                return new AppCoroutine((MainActivity) this.receiver, (List) argument, continuation, 5);
            case 6:
                AppCoroutine appCoroutine2 = new AppCoroutine((FlowCollector) argument, continuation, 6);
                appCoroutine2.receiver = receiver;
                return appCoroutine2;
            case 7:
                return new AppCoroutine((MyReportsActivity) this.receiver, (ArrayList) argument, continuation, 7);
            case 8:
                return new AppCoroutine((Context) this.receiver, (List) argument, continuation, 8);
            case 9:
                return new AppCoroutine((String) this.receiver, (PlaylistEngine) argument, continuation, 9);
            case 10:
                return new AppCoroutine((ByteArrayInputStream) this.receiver, (PlaylistEngine) argument, continuation, 10);
            case 11:
                AppCoroutine appCoroutine3 = new AppCoroutine((PlaybackState) argument, continuation, 11);
                appCoroutine3.receiver = receiver;
                return appCoroutine3;
            // Any label not listed here becomes label 12, the theatre body.
            default:
                AppCoroutine appCoroutine4 = new AppCoroutine((TheatreActivity) argument, continuation, 12);
                appCoroutine4.receiver = receiver;
                return appCoroutine4;
        }
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        int i = this.label;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                AppCoroutine appCoroutine = (AppCoroutine) create((CoroutineScope) input, (Continuation) completion);
                appCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                AppCoroutine appCoroutine2 = (AppCoroutine) create((CoroutineScope) input, (Continuation) completion);
                appCoroutine2.invokeSuspend(unit);
                return unit;
            case 2:
                AppCoroutine appCoroutine3 = (AppCoroutine) create((CoroutineScope) input, (Continuation) completion);
                appCoroutine3.invokeSuspend(unit);
                return unit;
            case 3:
                return ((AppCoroutine) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                AppCoroutine appCoroutine4 = (AppCoroutine) create((CoroutineScope) input, (Continuation) completion);
                appCoroutine4.invokeSuspend(unit);
                return unit;
            case 5:
                AppCoroutine appCoroutine5 = (AppCoroutine) create((CoroutineScope) input, (Continuation) completion);
                appCoroutine5.invokeSuspend(unit);
                return unit;
            case 6:
                ((AppCoroutine) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
                // Label 6 never returns normally from invoke.
                throw null;
            case 7:
                AppCoroutine appCoroutine6 = (AppCoroutine) create((CoroutineScope) input, (Continuation) completion);
                appCoroutine6.invokeSuspend(unit);
                return unit;
            case 8:
                AppCoroutine appCoroutine7 = (AppCoroutine) create((CoroutineScope) input, (Continuation) completion);
                appCoroutine7.invokeSuspend(unit);
                return unit;
            case 9:
                return ((AppCoroutine) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
            case 10:
                return ((AppCoroutine) create((CoroutineScope) input, (Continuation) completion)).invokeSuspend(unit);
            case 11:
                // Unlike the other labels, the input here is a PlaybackState. It becomes the
                // receiver, which the body then compares against the captured state.
                return ((AppCoroutine) create((PlaybackState) input, (Continuation) completion)).invokeSuspend(unit);
            default:
                // The input is the RepositoryResult to render, and it becomes the receiver of the
                // theatre body.
                AppCoroutine appCoroutine8 = (AppCoroutine) create((RepositoryResult) input, (Continuation) completion);
                appCoroutine8.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Fallback result for labels 3, 9 and 10: it stays empty when loading fails, finds no
            // stream, or finds no playable channel.
            List channels = EmptyList.INSTANCE;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            switch (this.label) {
                case 0:
                    CancellableContinuation continuation = (CancellableContinuation) argument;
                    ResultKt.throwOnFailure(result);
                    try {
                        // A raw value passed to resumeWith counts as a successful Result.
                        // Exceptions from call are turned into a failure Result, so the waiting
                        // caller sees the exception rather than this coroutine failing.
                        continuation.resumeWith(((Callable) this.receiver).call());
                        break;
                    } catch (Throwable th) {
                        continuation.resumeWith(ResultKt.createFailure(th));
                        break;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    FavoritesRepository favoritesRepository = (FavoritesRepository) this.receiver;
                    // The whole list is serialized each time, replacing any earlier value under
                    // the same key. SharedPreferences apply writes asynchronously, so the call
                    // returns before the write reaches disk.
                    String jsonStr = favoritesRepository.gson.toJson((ArrayList) argument);
                    favoritesRepository.prefs.edit().putString("favorites_list", jsonStr).apply();
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) argument;
                    Lifecycle lifecycle = lifecycleCoroutineScopeImpl.getLifecycle$lifecycle_common();
                    // Lifecycle states order DESTROYED below INITIALIZED. So this test is true for
                    // any state except DESTROYED: a live lifecycle gets the scope as an observer,
                    // while a destroyed one cancels the launching scope's job. The cast assumes
                    // the lifecycle is a LifecycleRegistry.
                    if (((LifecycleRegistry) lifecycle).getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleCoroutineScopeImpl);
                        break;
                    } else {
                        JobKt.cancel(scope.getCoroutineContext(), null);
                        break;
                    }
                case 3:
                    ResultKt.throwOnFailure(result);
                    try {
                        SourceManager sourceManager = ((MainActivity) this.receiver).sourceManager;
                        if (sourceManager != null) {
                            // If sourceManager is uninitialized, the exception thrown below is a
                            // RuntimeException and is caught by the same handler. Every failure
                            // therefore yields the empty list rather than an error.
                            channels = sourceManager.loadChannels(((Playlist) argument).getId());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                            throw null;
                        }
                    } catch (Exception unused) {
                    }
                    return channels;
                case 4:
                    ArrayList categories = (ArrayList) argument;
                    ResultKt.throwOnFailure(result);
                    MainActivity mainActivity = (MainActivity) this.receiver;
                    MainActivityBinding activityMainBinding = mainActivity.binding;
                    if (activityMainBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup chipGroup = activityMainBinding.chipGroup;
                    // Skips the rebuild when the existing chips already show the categories in the
                    // same order. For example, chips "All","News" against categories "All","News"
                    // break out with nothing changed, while "News","All" forces a rebuild.
                    if (chipGroup.getChildCount() > 0) {
                        IntRange range = RangesKt.until(0, chipGroup.getChildCount());
                        ArrayList currentLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                        IntProgressionIterator it = (IntProgressionIterator) range.iterator();
                        while (it.hasNext()) {
                            View childAt = chipGroup.getChildAt(it.nextInt());
                            String chipText = null;
                            // Non-Chip children and chips without text add null, so they can never
                            // equal a String category and always force a rebuild.
                            Chip chip = childAt instanceof Chip ? (Chip) childAt : null;
                            if (chip != null) {
                                CharSequence text = chip.getText();
                                if (text != null) {
                                    chipText = text.toString();
                                }
                            }
                            currentLabels.add(chipText);
                        }
                        // ArrayList.equals compares size and then each element in order, so an
                        // extra, missing or reordered chip counts as a difference.
                        if (currentLabels.equals(categories)) {
                            break;
                        }
                    }
                    // Clearing first means the loop below rebuilds the full set without leaving
                    // duplicates from an earlier run.
                    chipGroup.removeAllViews();
                    int chipCount = categories.size();
                    int chipIndex = 0;
                    while (chipIndex < chipCount) {
                        Object item = categories.get(chipIndex);
                        chipIndex++;
                        String category = (String) item;
                        Context context = mainActivity;
                        Chip chip = new Chip(context, null, 0);
                        chip.setText(category);
                        chip.setCheckable(true);
                        // Only the chip equal to the activity's current categoryFilter starts
                        // checked. If the filter matches no category, no chip is checked.
                        chip.setChecked(Intrinsics.areEqual(category, mainActivity.categoryFilter));
                        chip.setChipBackgroundColorResource(R.color.chip_bg_selector);
                        chip.setTextColor(Color.WHITE);
                        chip.setChipStrokeWidth(0.0f);
                        // Each chip's handler captures its own category string, so a click reports
                        // that chip's text and not a shared loop variable.
                        chip.setOnClickListener(new ClickHandler(4, mainActivity, category));
                        ViewModeManager tvModeManager = mainActivity.viewModeManager;
                        if (tvModeManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModeManager");
                            throw null;
                        }
                        // In TV mode each chip gets sidebar focus handling before it joins the
                        // group. An uninitialized viewModeManager aborts the rebuild midway, after
                        // some chips may already have been added.
                        if (tvModeManager.isTvMode()) {
                            mainActivity.setupSidebarFocus(chip);
                        }
                        chipGroup.addView(chip);
                    }
                    break;
                case 5:
                    ResultKt.throwOnFailure(result);
                    SourceManager sourceManager2 = ((MainActivity) this.receiver).sourceManager;
                    if (sourceManager2 != null) {
                        // Saves the given list under the fixed source key "default", replacing
                        // whatever that key held.
                        sourceManager2.saveChannels("default", (List) argument);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                        throw null;
                    }
                case 6:
                    ResultKt.throwOnFailure(result);
                    throw null;
                case 7:
                    ArrayList reports = (ArrayList) argument;
                    ResultKt.throwOnFailure(result);
                    MyReportsActivity myReportsActivity = (MyReportsActivity) this.receiver;
                    ActivityMyReportsBinding activityMyReportsBinding = myReportsActivity.binding;
                    if (activityMyReportsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The progress bar is hidden before the list is shown. The empty-state view is
                    // then set to the opposite of whether any reports exist.
                    activityMyReportsBinding.progressBar.setVisibility(View.GONE);
                    ChannelAdapterBase adapter = myReportsActivity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.submitList(reports);
                    if (reports.isEmpty()) {
                        ActivityMyReportsBinding activityMyReportsBinding2 = myReportsActivity.binding;
                        if (activityMyReportsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityMyReportsBinding2.emptyState.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        ActivityMyReportsBinding activityMyReportsBinding3 = myReportsActivity.binding;
                        if (activityMyReportsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityMyReportsBinding3.emptyState.setVisibility(View.GONE);
                        break;
                    }
                case 8:
                    ResultKt.throwOnFailure(result);
                    // The literal arguments false and 0 are passed through unchanged with the link
                    // list.
                    PlayerManager.INSTANCE.setLinksAndPlay((Context) this.receiver, (List) argument, false, 0);
                    break;
                case 9:
                    PlaylistEngine playlistEngine = (PlaylistEngine) argument;
                    ResultKt.throwOnFailure(result);
                    Uri uri = Uri.parse((String) this.receiver);
                    // The receiver string is read as a content Uri. A null stream from the
                    // resolver returns the empty list instead of calling the parser.
                    InputStream openInputStream = playlistEngine.context.getContentResolver().openInputStream(uri);
                    return openInputStream != null ? playlistEngine.playlistManager.parseStream(openInputStream) : channels;
                case 10:
                    PlaylistEngine engine = (PlaylistEngine) argument;
                    ResultKt.throwOnFailure(result);
                    ByteArrayInputStream byteArrayInputStream = (ByteArrayInputStream) this.receiver;
                    // Marking before the peek lets reset rewind to the start. Whichever parser
                    // runs then still sees the first byte. The mark limit of 10240 is far more
                    // than the single byte read.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(byteArrayInputStream, 8192);
                    bufferedInputStream.mark(10240);
                    int firstByte = bufferedInputStream.read();
                    bufferedInputStream.reset();
                    // A read result of -1 means the stream had no bytes at all, so the empty list
                    // is returned after a warning.
                    if (firstByte == -1) {
                        Log.w("PlaylistEngine", "Stream is empty");
                    } else {
                        char firstChar = (char) firstByte;
                        // The first byte alone picks the format: '[' or '{' goes to the JSON path,
                        // and anything else goes to playlistManager. A stream starting with
                        // whitespace or a byte-order mark therefore goes to the non-JSON parser
                        // even if it holds JSON.
                        if (firstChar != '[' && firstChar != '{') {
                            channels = engine.playlistManager.parseStream(bufferedInputStream);
                            channels.size();
                        } else {
                            Charset charset = Charsets.UTF_8;
                            // JSON is always decoded as UTF-8, whatever encoding the source used.
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream, charset), 8192);
                            engine.getClass();
                            ArrayList parsedChannels = new ArrayList();
                            try {
                                // Any exception is logged and stops parsing, but channels added
                                // before it are kept. For example, in an array whose third element
                                // is a string, getAsJsonObject throws on that element and the
                                // first two channels survive.
                                JsonElement root = JsonParser.parseReader(bufferedReader);
                                if (!root.isJsonArray()) {
                                    if (root.isJsonObject()) {
                                        JsonObject asJsonObject = root.getAsJsonObject();
                                        // The keys are tried in this order, and the first one
                                        // whose value is an array is used even if a later key also
                                        // holds one. A key present with a non-array value is
                                        // skipped.
                                        Iterator it3 = ArraysKt.asList(new String[]{"streams", "channels", "list", "data", "items", "results"}).iterator();
                                        // Only the first key holding an array is used; otherwise the root itself may be a channel
                                        while (true) {
                                            if (it3.hasNext()) {
                                                String key = (String) it3.next();
                                                if (asJsonObject.has(key) && asJsonObject.get(key).isJsonArray()) {
                                                    JsonArray asJsonArray = asJsonObject.getAsJsonArray(key);
                                                    int size = asJsonArray.size();
                                                    for (int i = 0; i < size; i++) {
                                                        JsonObject asJsonObject2 = asJsonArray.get(i).getAsJsonObject();
                                                        Intrinsics.checkNotNullExpressionValue(asJsonObject2, "getAsJsonObject(...)");
                                                        // Ids come from the position within the chosen
                                                        // array, giving "json_0", "json_1" and so on. They
                                                        // can repeat across different streams.
                                                        parsedChannels.add(PlaylistEngine.toLiveChannel(asJsonObject2, "json_" + i));
                                                    }
                                                    break;
                                                }
                                            } else {
                                                // Reached only when no listed key holds an array.
                                                // The object itself is taken as one channel if it
                                                // has any of the three URL keys; otherwise the
                                                // result stays empty.
                                                if (asJsonObject.has("url") || asJsonObject.has("link") || asJsonObject.has("stream_url")) {
                                                    parsedChannels.add(PlaylistEngine.toLiveChannel(asJsonObject, "json_root"));
                                                }
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    // A top-level array must contain only objects; any other
                                    // element type stops the parse at that index.
                                    JsonArray asJsonArray2 = root.getAsJsonArray();
                                    int size2 = asJsonArray2.size();
                                    for (int index = 0; index < size2; index++) {
                                        JsonObject asJsonObject3 = asJsonArray2.get(index).getAsJsonObject();
                                        Intrinsics.checkNotNull(asJsonObject3);
                                        parsedChannels.add(PlaylistEngine.toLiveChannel(asJsonObject3, "json_" + index));
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("PlaylistEngine", "JSON parse error: " + e.getMessage());
                            }
                            ArrayList playableChannels = new ArrayList();
                            int channelCount = parsedChannels.size();
                            int channelIndex = 0;
                            while (channelIndex < channelCount) {
                                Object next = parsedChannels.get(channelIndex);
                                channelIndex++;
                                LiveChannel liveChannel = (LiveChannel) next;
                                if (!StringsKt.isBlank(liveChannel.getStreamUrl()) && !Intrinsics.areEqual(liveChannel.getStreamUrl(), "null")) {
                                    playableChannels.add(next);
                                }
                            }
                            // If filtering leaves nothing, the result stays the empty list, even
                            // when unplayable entries were parsed.
                            if (!playableChannels.isEmpty()) {
                                playableChannels.size();
                                channels = playableChannels;
                            } else {
                                Log.w("PlaylistEngine", "JSON parse returned no channels");
                            }
                        }
                    }
                    return channels;
                case 11:
                    ResultKt.throwOnFailure(result);
                    PlaybackState receiverState = (PlaybackState) this.receiver;
                    PlaybackState playbackState = (PlaybackState) argument;
                    // True only when the given state is the very same instance as the receiver
                    // (reference comparison) and is neither a FailedState nor a CancelledState. An
                    // equal but distinct object gives false.
                    return Boolean.valueOf(!(playbackState instanceof FailedState) && !(playbackState instanceof CancelledState) && receiverState == playbackState);
                default:
                    TheatreActivity theatreActivity = (TheatreActivity) argument;
                    ResultKt.throwOnFailure(result);
                    RepositoryResult repositoryResult = (RepositoryResult) this.receiver;
                    // While loading, only the spinner is shown; the list and playback are left as
                    // they were until a non-loading result arrives.
                    if (repositoryResult.loading) {
                        TheatreBinding activityTheatreBinding = theatreActivity.binding;
                        if (activityTheatreBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityTheatreBinding.loadingView.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        TheatreBinding activityTheatreBinding2 = theatreActivity.binding;
                        if (activityTheatreBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityTheatreBinding2.loadingView.setVisibility(View.GONE);
                        // The schedule shows cached shows first, then fresh ones. If the adapter
                        // has not been created yet, this update is skipped and only the steps
                        // below run.
                        List scheduleItems = CollectionsKt.plus((Iterable) repositoryResult.cachedShows, (Collection) repositoryResult.shows);
                        ContentListAdapter scheduleAdapter = theatreActivity.scheduleAdapter;
                        if (scheduleAdapter != null) {
                            scheduleAdapter.items = scheduleItems;
                            scheduleAdapter.notifyDataSetChanged();
                        }
                        List list = repositoryResult.shows;
                        Iterator it4 = list.iterator();
                        while (true) {
                            if (it4.hasNext()) {
                                Object next2 = it4.next();
                                // The show to play is chosen from the fresh shows only: the first
                                // with status "LIVE", or else the first playable one. Cached shows
                                // are never picked here.
                                if (Intrinsics.areEqual(((TheatreShow) next2).getStatus(), "LIVE")) {
                                    argument = next2;
                                    break;
                                }
                            } else {
                                argument = null;
                                break;
                            }
                        }
                        TheatreShow theatreShow = (TheatreShow) argument;
                        if (theatreShow == null) {
                            Iterator it5 = list.iterator();
                            while (true) {
                                if (!it5.hasNext()) {
                                    theatreShow = null;
                                    break;
                                }
                                Object next3 = it5.next();
                                if (((TheatreShow) next3).is_playable()) {
                                    theatreShow = (TheatreShow) next3;
                                    break;
                                }
                            }
                        }
                        if (theatreShow != null) {
                            // Playback only starts when no player exists yet, so a later result
                            // does not interrupt a show that is already playing.
                            if (theatreActivity.player == null) {
                                theatreActivity.startPlayback(theatreShow);
                            }
                        } else if (list.isEmpty()) {
                            TheatreBinding activityTheatreBinding3 = theatreActivity.binding;
                            if (activityTheatreBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityTheatreBinding3.titleText.setText("No Live Shows Scheduled");
                            TheatreBinding activityTheatreBinding4 = theatreActivity.binding;
                            if (activityTheatreBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityTheatreBinding4.typeText.setText("Theatre");
                            TheatreBinding activityTheatreBinding5 = theatreActivity.binding;
                            if (activityTheatreBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityTheatreBinding5.emptyText.setText("");
                            TheatreBinding activityTheatreBinding6 = theatreActivity.binding;
                            if (activityTheatreBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityTheatreBinding6.descriptionText.setText("Please check back later or view upcoming shows in the schedule list below.");
                            TheatreBinding activityTheatreBinding7 = theatreActivity.binding;
                            if (activityTheatreBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = activityTheatreBinding7.scheduleLabel;
                            // These three views may be absent in some layouts, so each is only set
                            // when it is non-null.
                            if (textView != null) {
                                textView.setText("None Scheduled");
                            }
                            TheatreBinding activityTheatreBinding8 = theatreActivity.binding;
                            if (activityTheatreBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView2 = activityTheatreBinding8.timeText;
                            if (textView2 != null) {
                                textView2.setText("");
                            }
                            TheatreBinding activityTheatreBinding9 = theatreActivity.binding;
                            if (activityTheatreBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView3 = activityTheatreBinding9.upcomingText;
                            if (textView3 != null) {
                                textView3.setText("None Scheduled");
                            }
                            theatreActivity.showEmptyState();
                        }
                        Iterator it6 = list.iterator();
                        while (true) {
                            if (it6.hasNext()) {
                                argument = it6.next();
                                // Finds the first show with status "UPCOMING" to fill the schedule
                                // time. This runs whether or not a show was started above.
                                if (Intrinsics.areEqual(((TheatreShow) argument).getStatus(), "UPCOMING")) {
                                    break;
                                }
                            } else {
                                argument = null;
                                break;
                            }
                        }
                        TheatreShow upcomingShow = (TheatreShow) argument;
                        if (upcomingShow != null) {
                            String schedule_start = upcomingShow.getSchedule_start();
                            // A start time that is null or empty counts as no upcoming show and
                            // falls through to "None Scheduled". Otherwise the formatted time is
                            // shown and the body returns at once.
                            if (schedule_start != null && schedule_start.length() != 0) {
                                TheatreBinding activityTheatreBinding10 = theatreActivity.binding;
                                if (activityTheatreBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView4 = activityTheatreBinding10.scheduleTimeView;
                                if (textView4 != null) {
                                    textView4.setText(TheatreActivity.formatTime(upcomingShow.getSchedule_start()));
                                }
                                return unit;
                            }
                        }
                        // Reached when no upcoming show exists or its start time is empty.
                        TheatreBinding activityTheatreBinding11 = theatreActivity.binding;
                        if (activityTheatreBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView5 = activityTheatreBinding11.scheduleTimeView;
                        if (textView5 != null) {
                            textView5.setText("None Scheduled");
                            break;
                        }
                    }
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
