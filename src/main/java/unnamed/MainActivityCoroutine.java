/*
 * Runs one of four blocks of work for MainActivity as a coroutine body, and the variant field
 * picks the block. invoke makes a fresh copy through create and runs invokeSuspend on it at once,
 * and no block ever suspends, so each run finishes in that call. Variants 0 and 1 update the
 * screen, and variant 2 checks the security status and then either opens the blocked screen or
 * does the startup steps. The default variant loads channels and returns the list. All blocks
 * share state through fields on the activity: binding, securityManager, databaseRef, valueListener
 * and the stored jobs.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jalneno.lite.app.BlockedActivity;
import com.jalneno.lite.app.MainActivity;
import com.jalneno.lite.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Coroutine blocks run for MainActivity; the variant selects which block runs.
public final class MainActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every block; each copy made by create keeps this same activity.
     */
    public final MainActivity activity;
    /**
     * 0, 1 and 2 select their own case, and any other value runs the default block.
     */
    public final int variant;

    public MainActivityCoroutine(MainActivity mainActivity, Continuation continuation, int variant) {
        // Arity 2 matches the Function2 shape of (scope, completion) that launch calls.
        super(2, continuation);
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy must keep the variant, or a launched coroutine would run a different block. For
        // example, variant 7 is copied as 3, which still lands in the default case.
        switch (this.variant) {
            case 0:
                return new MainActivityCoroutine(this.activity, continuation, 0);
            case 1:
                return new MainActivityCoroutine(this.activity, continuation, 1);
            case 2:
                return new MainActivityCoroutine(this.activity, continuation, 2);
            default:
                return new MainActivityCoroutine(this.activity, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            case 0:
                // Each launch gets its own instance bound to the new continuation. The body then
                // starts with Unit as its initial result.
                return ((MainActivityCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MainActivityCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MainActivityCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MainActivityCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure. Here the result is always
                // Unit from invoke.
                ResultKt.throwOnFailure(result);
                // A block that runs after the activity began closing must not touch its views or
                // start another activity.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    MainActivityBinding mainActivityBinding = this.activity.binding;
                    if (mainActivityBinding != null) {
                        mainActivityBinding.loadingView.setVisibility(View.GONE);
                        this.activity.startActivity(new Intent(this.activity, BlockedActivity.class));
                        // Finishing after the start closes MainActivity, so it does not stay
                        // behind the blocked screen.
                        this.activity.finish();
                    } else {
                        // A null binding means the lateinit property was never set. This throws an
                        // UninitializedPropertyAccessException naming it, and the following throw
                        // null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // Redraws from the channel list already held by the activity. null and false
                    // are passed as given.
                    this.activity.showChannels(null, this.activity.channels, false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                com.jalneno.lite.app.util.SecurityManager securityManager = this.activity.securityManager;
                if (securityManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("securityManager");
                    throw null;
                }
                // Read before the block check, because a set force-refresh flag overrides a local
                // block.
                boolean forceRefreshEnabled = securityManager.isForceRefreshEnabled();
                com.jalneno.lite.app.util.SecurityManager currentSecurityManager = this.activity.securityManager;
                if (currentSecurityManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("securityManager");
                    throw null;
                }
                // blocked=true with forceRefresh=false goes to the blocked screen. blocked=true
                // with forceRefresh=true, or blocked=false, takes the passing path.
                if (currentSecurityManager.getLocalSecurityStatus().blocked && !forceRefreshEnabled) {
                    Log.w("MainActivity", "User is LOCALLY BLOCKED");
                    MainActivityBinding mainActivityBinding = this.activity.binding;
                    if (mainActivityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainActivityBinding.loadingView.setVisibility(View.GONE);
                    this.activity.startActivity(new Intent(this.activity, BlockedActivity.class));
                    this.activity.finish();
                } else {
                    // Set even when the activity is finishing. Only the steps inside the next
                    // check are skipped in that case.
                    this.activity.securityPassed = true;
                    if (!this.activity.isFinishing()) {
                        this.activity.restorePinnedPlaylist();
                        // The job handle is kept on the activity in securityJob.
                        this.activity.securityJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppSuspendBlock(this.activity, null));
                        // Detaches the listener left by an earlier run before a new one is
                        // attached, so repeated runs do not stack listeners. This needs both the
                        // old listener and the old reference to be non-null.
                        ValueEventListener valueEventListener = this.activity.valueListener;
                        if (valueEventListener != null) {
                            Query databaseRef = this.activity.databaseRef;
                            if (databaseRef != null) {
                                databaseRef.removeEventListener(valueEventListener);
                            }
                        }
                        FirebaseDatabase database = FirebaseDatabase.getInstance("https://media-rtdb.example");
                        // Throws if the instance lookup returned null, before any reference is
                        // taken.
                        Intrinsics.checkNotNullExpressionValue(database, "getInstance(...)");
                        DatabaseReference reference = database.getReference("announcements/global");
                        this.activity.databaseRef = reference;
                        // The returned listener is stored so the next run can remove it. A null
                        // reference leaves valueListener null.
                        this.activity.valueListener = reference != null ? reference.addValueEventListener(new MultiHandler(this.activity, 21)) : null;
                        // Android 13 (TIRAMISU) and later need a runtime grant to post
                        // notifications, so older versions skip the request. 101 is the request
                        // code the activity's permission result will carry.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                        }
                        // Launched on the main dispatcher, and this job's handle is not kept.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) new MainActivityTask(this.activity, null, 1));
                        ViewModeManager tvModeManager = this.activity.viewModeManager;
                        if (tvModeManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModeManager");
                            throw null;
                        }
                        // In TV mode the clock is set once to the current time in the default
                        // locale. For example, 14:05 shows as "02:05 PM" with an English locale.
                        // Initial focus then goes to the live-TV sidebar entry if the layout has
                        // one.
                        if (tvModeManager.isTvMode()) {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                            MainActivityBinding mainActivityBinding = this.activity.binding;
                            if (mainActivityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = mainActivityBinding.clockText;
                            // clockText can be null, so the clock is only set when the view
                            // exists.
                            if (textView != null) {
                                textView.setText(simpleDateFormat.format(new Date()));
                            }
                            MainActivityBinding currentBinding = this.activity.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View liveTvEntry = currentBinding.root.findViewById(R.id.sidebarLiveTv);
                            if (liveTvEntry != null) {
                                liveTvEntry.requestFocus();
                            }
                        }
                    }
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.activity);
                    // Launched whether or not the activity is finishing, unlike the startup steps
                    // above.
                    this.activity.violationJob = BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (Function2) new MainActivityTask(this.activity, null, 2));
                }
                return Unit.INSTANCE;
            }
            // Returns the loaded list instead of Unit, so a caller awaiting this block receives
            // channels.
            default: {
                ResultKt.throwOnFailure(result);
                // Any failure while loading falls back to an empty channel list.
                try {
                    // A missing sourceManager throws inside the try, so it also ends in the empty
                    // list. "default" is the source key passed to the loader.
                    SourceManager sourceManager = this.activity.sourceManager;
                    if (sourceManager != null) {
                        return sourceManager.loadChannels("default");
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                    throw null;
                } catch (Exception e) {
                    return EmptyList.INSTANCE;
                }
            }
        }
    }
}
