/*
 * Runs one deferred job, picked by taskId, against target, and returns as soon as that job is
 * done, so one run performs exactly one job. The jobs include recreating an activity with a
 * reflective relaunch path, stepping spring animations by one frame, loading the emoji font for a
 * lock-guarded callback, reloading channels with a one-time autoplay, moving focus, and forwarding
 * to Firebase static entry points. Work that repeats, such as the spring loop, continues only by
 * posting a fresh frame callback from inside the job.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.DurationScaleChangeListener;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.text.Editable;
import android.view.Choreographer;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LruGarbageCollector;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.installations.FirebaseInstallations;
import com.jalneno.lite.app.FavoritesActivity;
import com.jalneno.lite.app.MainActivity;
import com.jalneno.lite.app.MultiScreenActivity;
import com.jalneno.lite.app.model.LiveChannel;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * One Runnable serves many small jobs: taskId picks the case and target is cast to the type that
 * case expects, so a mismatched pair throws ClassCastException. Every id not listed, including
 * negatives and ids above 28, runs the default disposal.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Fixed at construction, so a given instance performs the same job every time it runs.
     */
    public final int taskId;
    /**
     * Cast anew on every run, so a wrong type fails when run() executes, not when the task is
     * built.
     */
    public final Object target;

    public TaskDispatcher(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 0 uses this.
        Method method;
        switch (this.taskId) {
            case 0:
                // Recreates the activity, on API 26/27 through the reflective relaunch call when available.
                Activity activity = (Activity) this.target;
                // Nothing is done for an activity that is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // The main handler and relaunch method are read up front from RecreateHelper
                // statics; both are used only on the reflective path.
                Handler handler = RecreateHelper.mainHandler;
                method = RecreateHelper.recreateMethod;
                // API 28 and up recreate directly, with no reflection.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26 or 27 with no relaunch method found, this branch is skipped and the
                // plain recreate at the end runs. Any other API level, or 26/27 with the method
                // present, tries the reflective path.
                if ((Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) || method != null) {
                    // If RecreateHelper resolved neither stop method, the reflective path is
                    // abandoned for a plain recreate.
                    if (RecreateHelper.performStopActivity3ParamsMethod == null && RecreateHelper.performStopActivity2ParamsMethod == null) {
                        activity.recreate();
                        return;
                    }
                    try {
                        // The activity token and its thread object are read by reflection. A null
                        // for either falls back to a plain recreate, and an exception thrown here
                        // lands in the catch below, which does the same.
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token == null) {
                            activity.recreate();
                            return;
                        }
                        Object activityThread = RecreateHelper.mainThreadField.get(activity);
                        if (activityThread == null) {
                            activity.recreate();
                            return;
                        }
                        Application application = activity.getApplication();
                        // The callbacks are registered on the application before the relaunch, and
                        // a runnable carrying them and the token is posted to the main handler
                        // ahead of it.
                        RecreateCallbacks recreateCallbacks = new RecreateCallbacks(activity);
                        application.registerActivityLifecycleCallbacks(recreateCallbacks);
                        handler.post(new PostedRunnable(recreateCallbacks, token, 1, false));
                        // The API level is checked again here: only 26 and 27 invoke the relaunch
                        // method, passing the token plus null, zero and false arguments, and other
                        // levels reaching this point call recreate instead.
                        boolean needsRelaunch = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                        try {
                            if (needsRelaunch) {
                                method.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                            } else {
                                activity.recreate();
                            }
                            return;
                        } finally {
                            // Runs whether the relaunch returns or throws, and posts the follow-up
                            // that receives both the application and the registered callbacks.
                            handler.post(new PostedRunnable(application, recreateCallbacks, 2, false));
                        }
                    } catch (Throwable e) {
                        // A failure anywhere on the reflective path, including an exception from
                        // the invoke, ends in a plain recreate.
                        activity.recreate();
                        return;
                    }
                }
                activity.recreate();
                return;
            case 1:
                ((ListenerRegistration) this.target).remove();
                return;
            case 2:
                // Advances every registered spring by one frame and unregisters the ones that came to rest.
                FrameScheduler frameScheduler = (FrameScheduler) ((FrameScheduler) this.target).parent.value;
                // The springs live in the scheduler held by the target's parent, not in the target
                // itself. The frame time stamped on springs and the start-delay cutoff are two
                // separate reads of the uptime clock, so they can differ by a tick.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList callbacks = frameScheduler.callbacks;
                long frameTime = SystemClock.uptimeMillis();
                // Size is re-read on each pass, and null slots are skipped; a null slot marks a
                // spring unregistered earlier and not yet compacted.
                for (int i = 0; i < callbacks.size(); i++) {
                    SpringMotion springMotion = (SpringMotion) callbacks.get(i);
                    if (springMotion != null) {
                        StartTimeMap startTimeMap = frameScheduler.startTimes;
                        Long startTime = (Long) startTimeMap.get(springMotion);
                        // A spring whose start time is at or after this frame waits. Once that
                        // time has passed, its entry is dropped and it runs from then on, and a
                        // spring with no entry runs now.
                        if (startTime == null || startTime.longValue() < frameTime) {
                            if (startTime != null) {
                                startTimeMap.remove(springMotion);
                            }
                            long lastTime = springMotion.lastUpdateTime;
                            // A zero lastUpdateTime marks the first frame: the spring only records
                            // the time and publishes its current value, with no physics step.
                            if (lastTime == 0) {
                                springMotion.lastUpdateTime = uptimeMillis;
                                springMotion.setValue(springMotion.value);
                            } else {
                                springMotion.lastUpdateTime = uptimeMillis;
                                // The scale is fetched through SpringMotion.frameScheduler()
                                // separately for each spring.
                                float scale = SpringMotion.frameScheduler().durationScale;
                                // Elapsed time is divided by the animator duration scale, so 32 ms
                                // at scale 2 becomes 16 ms of motion; a scale of 0 substitutes
                                // Integer.MAX_VALUE ms.
                                long deltaTime = scale == 0.0f ? Integer.MAX_VALUE : (long) ((uptimeMillis - lastTime) / scale);
                                boolean finished;
                                // A pending start skips the physics: any queued snap value becomes
                                // the target, and the spring lands on it at zero velocity and
                                // counts as finished this frame.
                                if (springMotion.startPending) {
                                    float snap = springMotion.snapValue;
                                    if (snap != Float.MAX_VALUE) {
                                        springMotion.spring.finalPosition = snap;
                                        springMotion.snapValue = Float.MAX_VALUE;
                                    }
                                    springMotion.value = (float) springMotion.spring.finalPosition;
                                    springMotion.velocity = 0.0f;
                                    springMotion.startPending = false;
                                    finished = true;
                                } else {
                                    // Float.MAX_VALUE is the no-snap sentinel. With a snap queued,
                                    // the frame is split in two: the first half moves toward the
                                    // old target, then the target switches to the snap value for
                                    // the second half. With a deltaTime of 17, each half is 8 ms,
                                    // so integer division drops one millisecond.
                                    if (springMotion.snapValue != Float.MAX_VALUE) {
                                        SpringParams springParams = springMotion.spring;
                                        double position = springMotion.value;
                                        float velocity = springMotion.velocity;
                                        long halfDelta = deltaTime / 2;
                                        MotionState halfStep = springParams.computeMotion(position, velocity, halfDelta);
                                        SpringParams snapSpring = springMotion.spring;
                                        snapSpring.finalPosition = springMotion.snapValue;
                                        springMotion.snapValue = Float.MAX_VALUE;
                                        MotionState secondStep = snapSpring.computeMotion(halfStep.position, halfStep.velocity, halfDelta);
                                        springMotion.value = secondStep.position;
                                        springMotion.velocity = secondStep.velocity;
                                    } else {
                                        MotionState step = springMotion.spring.computeMotion(springMotion.value, springMotion.velocity, deltaTime);
                                        springMotion.value = step.position;
                                        springMotion.velocity = step.velocity;
                                    }
                                    // -3.4028235E38f is -Float.MAX_VALUE, so these lines clamp the
                                    // value into the finite float range.
                                    float max = Math.max(springMotion.value, -3.4028235E38f);
                                    springMotion.value = max;
                                    springMotion.value = Math.min(max, Float.MAX_VALUE);
                                    float current = springMotion.value;
                                    float currentVelocity = springMotion.velocity;
                                    SpringParams restSpring = springMotion.spring;
                                    // The spring counts as at rest only when both its speed and
                                    // its distance to the target fall below the spring's
                                    // thresholds; the value then snaps exactly to finalPosition
                                    // and velocity is zeroed.
                                    if (Math.abs(currentVelocity) < restSpring.velocityThreshold
                                            && Math.abs(current - (float) restSpring.finalPosition) < restSpring.valueThreshold) {
                                        springMotion.value = (float) springMotion.spring.finalPosition;
                                        springMotion.velocity = 0.0f;
                                        finished = true;
                                    } else {
                                        finished = false;
                                    }
                                }
                                // The value is clamped again because the pending-start branch
                                // skips the first clamp; it is then pushed out through setValue
                                // once per frame.
                                springMotion.value = Math.min(springMotion.value, Float.MAX_VALUE);
                                float clamped = Math.max(springMotion.value, -3.4028235E38f);
                                springMotion.value = clamped;
                                springMotion.setValue(clamped);
                                // A finished spring is unregistered by nulling its slot and
                                // setting callbacksDirty instead of removing it, so positions in
                                // the callback list stay unchanged; the nulls are compacted after
                                // the loop once callbacksDirty is seen.
                                if (finished) {
                                    ArrayList listeners = springMotion.endListeners;
                                    springMotion.registered = false;
                                    FrameScheduler scheduler = SpringMotion.frameScheduler();
                                    scheduler.startTimes.remove(springMotion);
                                    int index = scheduler.callbacks.indexOf(springMotion);
                                    if (index >= 0) {
                                        scheduler.callbacks.set(index, null);
                                        scheduler.callbacksDirty = true;
                                    }
                                    // Resetting lastUpdateTime to 0 sends the next start down the
                                    // first-frame path again.
                                    springMotion.lastUpdateTime = 0L;
                                    springMotion.started = false;
                                    // Every non-null end listener is cast to a progress bar
                                    // backend. Only an indicator whose drawable sits at level
                                    // 10000, the top of the drawable level range, runs the hide
                                    // logic.
                                    for (int idx = 0; idx < listeners.size(); idx++) {
                                        if (listeners.get(idx) != null) {
                                            ProgressIndicator indicator = ((ProgressBarAnimationBackend) listeners.get(idx)).indicator;
                                            if (indicator.getProgressDrawable() != null && indicator.getProgressDrawable().getLevel() == 10000) {
                                                VisibilityRunnable delayedHide = indicator.delayedHide;
                                                // 0 is View.VISIBLE. A view that is not visible only
                                                // has its delayed show cancelled. A visible one
                                                // keeps showing for at least minDelay, e.g. shown
                                                // 300 ms ago with minDelay 500 means the delayed
                                                // hide is posted 200 ms later.
                                                if (indicator.getVisibility() != 0) {
                                                    indicator.removeCallbacks(indicator.delayedShow);
                                                } else {
                                                    indicator.removeCallbacks(delayedHide);
                                                    long elapsed = SystemClock.uptimeMillis() - indicator.startTime;
                                                    long minDelay = indicator.minDelay;
                                                    if (elapsed >= minDelay) {
                                                        delayedHide.run();
                                                    } else {
                                                        indicator.postDelayed(delayedHide, minDelay - elapsed);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Null listeners are pruned from the end backwards so that a
                                    // removal never shifts entries still to be checked.
                                    for (int idx = listeners.size() - 1; idx >= 0; idx--) {
                                        if (listeners.get(idx) == null) {
                                            listeners.remove(idx);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs once per frame, after every spring has stepped, and only when
                // some slot was nulled.
                if (frameScheduler.callbacksDirty) {
                    for (int idx = callbacks.size() - 1; idx >= 0; idx--) {
                        if (callbacks.get(idx) == null) {
                            callbacks.remove(idx);
                        }
                    }
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        Holder durationHolder = frameScheduler.durationHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleChangeListener) durationHolder.value);
                        durationHolder.value = null;
                    }
                    frameScheduler.callbacksDirty = false;
                }
                // Another Choreographer frame is requested only while springs remain, so the
                // stepping stops by itself once every spring rests; an empty list posts nothing.
                if (callbacks.size() > 0) {
                    Holder frameHolder = frameScheduler.frameHolder;
                    ((Choreographer) frameHolder.value).postFrameCallback(new FrameCallbackWrapper(frameScheduler.frameCallback));
                    return;
                }
                return;
            case 3:
                AsyncQueue.f((Throwable) this.target);
                return;
            case 4:
                AsyncQueue.DelayedTask.a((AsyncQueue.DelayedTask) this.target);
                return;
            case 5:
                ReleasableManagerHolder managerHolder = (ReleasableManagerHolder) this.target;
                ReleasableManager manager = managerHolder.manager;
                // Release runs only for a live manager that is neither destroyed nor already
                // released. pending is cleared in every case, including a null manager.
                if (manager != null && !((ManagerState) manager.state).destroyed && !((ManagerState) manager.state).released) {
                    manager.release();
                }
                managerHolder.pending = null;
                return;
            case 7:
                ((ToggleHolder) this.target).updateState(true);
                return;
            case 8:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 9:
                FullyDrawnExecutor executor = (FullyDrawnExecutor) this.target;
                // The stored runnable runs at most once because it is cleared after running; if it
                // throws, the field keeps it.
                Runnable runnable = executor.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    executor.pendingRunnable = null;
                    return;
                }
                return;
            case 10:
                Releaser.release((Releaser) this.target);
                return;
            case 15:
                DefaultTokenRefresher.b((DefaultTokenRefresher) this.target);
                return;
            case 17:
                FocusController focusController = (FocusController) this.target;
                // The popup state is read once and used both for the update and for popupVisible,
                // so the two always agree.
                boolean isPopupShowing = focusController.popup.isPopupShowing();
                focusController.updateState(isPopupShowing);
                focusController.popupVisible = isPopupShowing;
                return;
            case 18:
                FavoritesActivity favoritesActivity = (FavoritesActivity) this.target;
                // Refresh runs first, then the search is repeated over favorites with the text now
                // in the search box. A null binding throws UninitializedPropertyAccessException.
                favoritesActivity.refresh();
                FavoritesBinding favoritesBinding = favoritesActivity.binding;
                if (favoritesBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((EditText) favoritesBinding.searchInput).getText();
                String query;
                // A null Editable, or a null string from it, falls back to an empty query.
                if (text == null || (query = text.toString()) == null) {
                    query = "";
                }
                favoritesActivity.search(query, favoritesActivity.favorites, new ExitAction(favoritesActivity, 3));
                return;
            case 19:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 20:
                // Fetches the emoji font, builds its metadata and reports the outcome to the pending callback.
                FontLoader fontLoader = (FontLoader) this.target;
                synchronized (fontLoader.lock) {
                    // No fetch happens when no callback is set.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontFileResult fontResult = fontLoader.fetchFonts();
                    int statusCode = fontResult.statusCode;
                    if (statusCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any status other than 0 becomes a RuntimeException carrying the code, which
                    // the catch below reports through onFailed.
                    if (statusCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                    LoadedTypefaceResult loadedTypefaceResult;
                    try {
                        // Each trace section ends in a finally block, so begin and end stay paired
                        // even when typeface creation or metadata reading throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        FontFileResult[] fontResults = {fontResult};
                        TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceHelper.impl.createFromFontInfo(context, fontResults, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer fontBuffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(fontLoader.context, null, fontResult.uri);
                        // A failed mmap or a null typeface also reaches onFailed through the same
                        // catch.
                        if (fontBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            loadedTypefaceResult = new LoadedTypefaceResult(typeface, CommonHelpers.readMetadata(fontBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock at delivery time. If it was
                    // cleared meanwhile, nothing is delivered, yet complete() still runs.
                    synchronized (fontLoader.lock) {
                        LoadCallback loadCallback = fontLoader.callback;
                        if (loadCallback != null) {
                            loadCallback.onLoaded(loadedTypefaceResult);
                        }
                    }
                    fontLoader.complete();
                    return;
                } catch (Throwable error) {
                    synchronized (fontLoader.lock) {
                        LoadCallback failureCallback = fontLoader.callback;
                        if (failureCallback != null) {
                            failureCallback.onFailed(error);
                        }
                    }
                    fontLoader.complete();
                    return;
                }
            case 22:
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) this.target);
                return;
            case 23:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) this.target);
                return;
            case 24:
                // Reloads channel sources and, in TV mode with autoplay on, resumes the last played channel once.
                MainActivity mainActivity = (MainActivity) this.target;
                if (mainActivity.isFinishing()) {
                    return;
                }
                // An empty channel list launches no reload and leaves any existing sourceJob
                // running, yet the autoplay check below still runs.
                List list = mainActivity.channels;
                if (!list.isEmpty()) {
                    // Any earlier reload job is cancelled first, so only the newest one runs in
                    // the lifecycle scope on the main dispatcher.
                    Job coroutineJob = mainActivity.sourceJob;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    mainActivity.sourceJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AppCoroutine(mainActivity, list, null, 5));
                }
                // Continues only when securityPassed is set and autoplayTried is still false.
                // Every path below that reads the saved ids sets autoplayTried, which limits the
                // attempt to one.
                if (!mainActivity.securityPassed || mainActivity.autoplayTried) {
                    return;
                }
                ViewModeManager viewModeManager = mainActivity.viewModeManager;
                // A null viewModeManager throws UninitializedPropertyAccessException rather than
                // skipping autoplay.
                if (viewModeManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModeManager");
                    throw null;
                }
                // If any of the checks for TV active, TV enabled or the tv_mode_autoplay
                // preference fails, the job returns without setting autoplayTried, so a later run
                // tries again.
                if (viewModeManager.isTvActive()) {
                    ViewModeManager viewModeManager2 = mainActivity.viewModeManager;
                    if (viewModeManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModeManager");
                        throw null;
                    }
                    if (viewModeManager2.isTvEnabled()) {
                        ViewModeManager viewModeManager3 = mainActivity.viewModeManager;
                        if (viewModeManager3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModeManager");
                            throw null;
                        }
                        if (((SharedPreferences) viewModeManager3.prefs).getBoolean("tv_mode_autoplay", false)) {
                            ViewModeManager viewModeManager4 = mainActivity.viewModeManager;
                            if (viewModeManager4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModeManager");
                                throw null;
                            }
                            String channelId = ((SharedPreferences) viewModeManager4.prefs).getString("last_played_channel_id", null);
                            ViewModeManager viewModeManager5 = mainActivity.viewModeManager;
                            if (viewModeManager5 != null) {
                                String playlistId = ((SharedPreferences) viewModeManager5.prefs).getString("last_played_playlist_id", null);
                                // Autoplay needs both saved ids and a saved playlist equal to the
                                // current one. The first channel whose id equals the saved id is
                                // played; with no match, the single attempt is still used up.
                                if (channelId != null && playlistId != null && playlistId.equals(mainActivity.currentPlaylistId)) {
                                    Object match = null;
                                    for (Object next : mainActivity.channels) {
                                        if (Intrinsics.areEqual(((LiveChannel) next).getId(), channelId)) {
                                            match = next;
                                            break;
                                        }
                                    }
                                    LiveChannel liveChannel = (LiveChannel) match;
                                    if (liveChannel != null) {
                                        mainActivity.autoplayTried = true;
                                        mainActivity.playChannel(liveChannel);
                                        return;
                                    } else {
                                        mainActivity.autoplayTried = true;
                                        return;
                                    }
                                }
                                mainActivity.autoplayTried = true;
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModeManager");
                            throw null;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 26:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.requestFocus();
                return;
            case 27:
                MultiScreenActivity multiScreenActivity = (MultiScreenActivity) this.target;
                MultiScreenBinding multiScreenBinding = multiScreenActivity.binding;
                // A null binding throws UninitializedPropertyAccessException instead of moving
                // focus.
                if (multiScreenBinding != null) {
                    ((MaterialCardView) ((ControlBarHolder) multiScreenBinding.controlHolder).card).requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 28:
                NavigationHolder navigationHolder = (NavigationHolder) this.target;
                NavigationBinder navigationBinder = (NavigationBinder) navigationHolder.binder;
                // With no binder set, nothing is bound; otherwise the drawer and the primary view
                // are bound with the flag set to true.
                if (navigationBinder != null) {
                    navigationBinder.bind((NavigationView) navigationHolder.drawer, (NavigationView) navigationHolder.primaryView, true);
                    return;
                }
                return;
            default:
                ((DisposableHandle) this.target).dispose();
                return;
        }
    }
}
