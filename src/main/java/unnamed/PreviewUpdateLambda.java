/*
 * Runs one of eight small screen-update tasks as a Kotlin coroutine body, with variant choosing
 * which one. A caller builds an instance holding an activity or binding plus two payload values.
 * invoke then calls create, which copies those values into a fresh instance tied to the given
 * continuation, and runs invokeSuspend on it with Unit. No body suspends: each does its work at
 * once and returns Unit. Variants 0, 4, 5 and 6 show an HTML card in a WebView, 1 saves channels,
 * 2 updates the shared channel list, 3 reports a load error and 7 refreshes a related-channel
 * adapter.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;
import com.jalneno.lite.app.AddStreamActivity;
import com.jalneno.lite.app.MainActivity;
import com.jalneno.lite.app.MultiScreenActivity;
import com.jalneno.lite.app.MyPlaylistsActivity;
import com.jalneno.lite.app.MyStreamsActivity;
import com.jalneno.lite.app.PreviewPlayerActivity;
import com.jalneno.lite.app.model.LiveChannel;
import com.jalneno.lite.app.model.Playlist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// Coroutine body shared by several screens; variant selects which body runs.
public final class PreviewUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body run by create and invokeSuspend. Values 0 to 6 arrive through the general
     * constructor and 7 through the list constructor. Any other value takes the default branches
     * and so behaves as 7.
     */
    public final int variant;
    /**
     * The types of these payloads depend on variant. For 0, 4 and 5, first is the HTML and second
     * the base URL; for 6 the order is reversed. For 2 both are lists, and for 3 they are the
     * activity and the exception.
     */
    public final Object first;
    public final Object second;
    /**
     * Not final, because create stores the coroutine scope here for variant 7. For every other
     * variant it holds the activity or binding that the body acts on.
     */
    public Object target;

    /**
     * Arity 2 matches the two arguments of invoke: the scope and the continuation.
     */
    public PreviewUpdateLambda(Object target, Object first, Object second, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves target null. create fills it with the coroutine scope before the body runs, and the
     * default body casts it to CoroutineScope.
     */
    public PreviewUpdateLambda(PreviewPlayerActivity activity, List list, Continuation continuation) {
        super(2, continuation);
        this.variant = 7;
        this.first = activity;
        this.second = list;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int id = this.variant;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        // Every branch does the same thing. A fresh instance from create, bound to the given
        // continuation, runs its body with Unit as the resumed value, so each throwOnFailure call
        // below finds no failure.
        switch (id) {
            case 0:
                return ((PreviewUpdateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((PreviewUpdateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PreviewUpdateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((PreviewUpdateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((PreviewUpdateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((PreviewUpdateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((PreviewUpdateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PreviewUpdateLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies target, first and second into a new instance for the continuation, casting each
        // to the type its variant expects. A non-null payload of the wrong type therefore fails
        // here with ClassCastException, before any body runs.
        switch (this.variant) {
            case 0:
                return new PreviewUpdateLambda((AddStreamActivity) this.target, (String) this.first, (String) this.second, continuation, 0);
            case 1:
                return new PreviewUpdateLambda((MainActivity) this.target, (Playlist) this.first, (List) this.second, continuation, 1);
            case 2:
                return new PreviewUpdateLambda((MultiScreenActivity) this.target, (ArrayList) this.first, (List) this.second, continuation, 2);
            case 3:
                return new PreviewUpdateLambda((ScreenBinding) this.target, (MultiScreenActivity) this.first, (Exception) this.second, continuation, 3);
            case 4:
                return new PreviewUpdateLambda((MyPlaylistsActivity) this.target, (String) this.first, (String) this.second, continuation, 4);
            case 5:
                return new PreviewUpdateLambda((MyStreamsActivity) this.target, (String) this.first, (String) this.second, continuation, 5);
            case 6:
                return new PreviewUpdateLambda((PreviewPlayerActivity) this.target, (String) this.first, (String) this.second, continuation, 6);
            default:
                // Only this branch uses the create argument. The scope becomes target so the body
                // can check whether it is still active.
                PreviewUpdateLambda previewUpdateLambda = new PreviewUpdateLambda((PreviewPlayerActivity) this.first, (List) this.second, continuation);
                previewUpdateLambda.target = value;
                return previewUpdateLambda;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int id = this.variant;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // A break always leads to the single return at the end, so each path either returns Unit
        // or throws.
        switch (id) {
            case 0: {
                String baseUrl = (String) secondValue;
                String html = (String) firstValue;
                // Rethrows the exception held by a failed Result; with the Unit passed by invoke
                // it does nothing.
                ResultKt.throwOnFailure(result);
                AddStreamActivity addStreamActivity = (AddStreamActivity) this.target;
                // While the activity is finishing, or when the HTML is empty, the whole block is
                // skipped and the card keeps its current state and listeners.
                if (!addStreamActivity.isFinishing() && html.length() > 0) {
                    AddStreamBinding cardBinding = addStreamActivity.binding;
                    // binding is read again and null-checked before each use. A null value throws
                    // UninitializedPropertyAccessException naming the property, so the throw null
                    // after it is never reached; the same pattern repeats below.
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The card is made visible at 0.6 alpha before its content is loaded.
                    cardBinding.card.setVisibility(View.VISIBLE);
                    AddStreamBinding alphaBinding = addStreamActivity.binding;
                    if (alphaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCardView) alphaBinding.card).setAlpha(0.6f);
                    AddStreamBinding webBinding = addStreamActivity.binding;
                    if (webBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((WebView) webBinding.webView).loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
                    AddStreamBinding focusBinding = addStreamActivity.binding;
                    if (focusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCardView) focusBinding.card).setOnFocusChangeListener(new CardFocusListener(addStreamActivity, 1));
                    AddStreamBinding clickBinding = addStreamActivity.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCardView) clickBinding.card).setOnClickListener(new ClickHandler(0, addStreamActivity, baseUrl));
                    AddStreamBinding keyBinding = addStreamActivity.binding;
                    if (keyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCardView) keyBinding.card).setOnKeyListener(new KeyHandler(addStreamActivity, 0));
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // Saves the list in second as the channels of the playlist in first, keyed by its
                // id. If sourceManager is still null, this throws instead.
                SourceManager sourceManager = ((MainActivity) this.target).sourceManager;
                if (sourceManager != null) {
                    sourceManager.saveChannels(((Playlist) firstValue).getId(), (List) secondValue);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sourceManager");
                    throw null;
                }
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                ((MultiScreenActivity) this.target).channelList = (ArrayList) firstValue;
                // The shared channels are only replaced when empty or holding nothing but "Theatre" channels.
                if (!PlayerManager.channels.isEmpty()) {
                    Iterable iterable = PlayerManager.channels;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            // The comparison ignores case. For example, a list of one "theatre"
                            // item and one "News" item reaches "News", returns Unit and leaves
                            // PlayerManager.channels untouched. Two items both in category
                            // "THEATRE" fall through to the replacement.
                            if (!StringsKt.equals(((LiveChannel) it.next()).getCategory(), "Theatre", true)) {
                                return unit;
                            }
                        }
                    }
                }
                List list = (List) secondValue;
                // A null list throws NullPointerException before the shared field is changed.
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                PlayerManager.channels = list;
                break;
            }
            // Hides the progress bar on the screen binding held in target, then shows a short
            // toast that uses the activity in first as its context.
            case 3: {
                ResultKt.throwOnFailure(result);
                ((ScreenBinding) this.target).progressBar.setVisibility(View.GONE);
                // If the exception has no message, the text reads "Error loading channel: null".
                Toast.makeText((MultiScreenActivity) firstValue, "Error loading channel: " + ((Exception) secondValue).getMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                String baseUrl = (String) secondValue;
                String html = (String) firstValue;
                ResultKt.throwOnFailure(result);
                MyPlaylistsActivity myPlaylistsActivity = (MyPlaylistsActivity) this.target;
                // Same steps as variant 0, only the binding is another type and the listeners use
                // different handler ids.
                if (!myPlaylistsActivity.isFinishing() && html.length() > 0) {
                    WebCardBinding cardBinding = myPlaylistsActivity.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardBinding.card.setVisibility(View.VISIBLE);
                    WebCardBinding alphaBinding = myPlaylistsActivity.binding;
                    if (alphaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) alphaBinding.card).setAlpha(0.6f);
                    WebCardBinding webBinding = myPlaylistsActivity.binding;
                    if (webBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((WebView) webBinding.webView).loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
                    WebCardBinding focusBinding = myPlaylistsActivity.binding;
                    if (focusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) focusBinding.card).setOnFocusChangeListener(new CardFocusListener2(myPlaylistsActivity, 4));
                    WebCardBinding clickBinding = myPlaylistsActivity.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) clickBinding.card).setOnClickListener(new ClickHandler(7, myPlaylistsActivity, baseUrl));
                    WebCardBinding keyBinding = myPlaylistsActivity.binding;
                    if (keyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) keyBinding.card).setOnKeyListener(new KeyHandler(myPlaylistsActivity, 1));
                }
                break;
            }
            case 5: {
                String baseUrl = (String) secondValue;
                String html = (String) firstValue;
                ResultKt.throwOnFailure(result);
                MyStreamsActivity myStreamsActivity = (MyStreamsActivity) this.target;
                // Follows the same steps as variant 4 with the same binding type. The difference
                // is that the card is cast to MaterialCardView and the handler ids are 5, 8 and 2.
                if (!myStreamsActivity.isFinishing() && html.length() > 0) {
                    WebCardBinding cardBinding = myStreamsActivity.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardBinding.card.setVisibility(View.VISIBLE);
                    WebCardBinding alphaBinding = myStreamsActivity.binding;
                    if (alphaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCardView) alphaBinding.card).setAlpha(0.6f);
                    WebCardBinding webBinding = myStreamsActivity.binding;
                    if (webBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((WebView) webBinding.webView).loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
                    WebCardBinding focusBinding = myStreamsActivity.binding;
                    if (focusBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCardView) focusBinding.card).setOnFocusChangeListener(new CardFocusListener2(myStreamsActivity, 5));
                    WebCardBinding clickBinding = myStreamsActivity.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCardView) clickBinding.card).setOnClickListener(new ClickHandler(8, myStreamsActivity, baseUrl));
                    WebCardBinding keyBinding = myStreamsActivity.binding;
                    if (keyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialCardView) keyBinding.card).setOnKeyListener(new KeyHandler(myStreamsActivity, 2));
                }
                break;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                PreviewPlayerActivity previewPlayerActivity = (PreviewPlayerActivity) this.target;
                // Unlike 0, 4 and 5, this variant has no empty-HTML check and attaches no
                // listeners. The card is shown at 0.01 alpha, so it is all but invisible.
                if (!previewPlayerActivity.isFinishing()) {
                    PreviewPlayerBinding cardBinding = previewPlayerActivity.binding;
                    if (cardBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cardBinding.card.setVisibility(View.VISIBLE);
                    PreviewPlayerBinding alphaBinding = previewPlayerActivity.binding;
                    if (alphaBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    alphaBinding.card.setAlpha(0.01f);
                    PreviewPlayerBinding webBinding = previewPlayerActivity.binding;
                    if (webBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Here first is the base URL and second the HTML, the reverse of the order
                    // used by variants 0, 4 and 5.
                    webBinding.webView.loadDataWithBaseURL((String) firstValue, (String) secondValue, "text/html", "UTF-8", null);
                    break;
                }
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                // The list is submitted only while the scope stored in target is still active. A
                // cancelled scope leaves the adapter's current list in place.
                if (CoroutineScopeKt.isActive((CoroutineScope) this.target)) {
                    ChannelAdapterBase channelAdapterBase = ((PreviewPlayerActivity) firstValue).relatedAdapter;
                    if (channelAdapterBase != null) {
                        channelAdapterBase.submitList((List) secondValue);
                        break;
                    } else {
                        // A null relatedAdapter throws rather than dropping the list.
                        Intrinsics.throwUninitializedPropertyAccessException("relatedAdapter");
                        throw null;
                    }
                }
                break;
            }
        }
        // This is reached by every break; the early return in variant 2 yields the same Unit.
        return unit;
    }
}
