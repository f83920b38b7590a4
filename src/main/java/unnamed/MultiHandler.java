package unnamed;

import android.util.LruCache;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.core.view.ContentInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.common.base.Preconditions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.jalneno.lite.app.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Shared implementation of many small callbacks; {@code kind} selects the role and
 * {@code target} holds the state for that role.
 */
public final class MultiHandler implements LoaderFactory, AssetFetcherOpener, MenuCallback, ListUpdateListener, WebMessageListenerBoundaryInterface, ValueEventListener, ChipGroupHolder, InstanceFactory, ResultSupplier, ContentInfoBuilder, DataReader, SpanProcessCallback, ActivityResultListener, ValueProvider, ViewAction, ModelFactory {
    public static final BasicInfoFactory FALLBACK_FACTORY = new BasicInfoFactory(1);
    /**
     * Fixed by the constructor; only createLoader reads it. Other methods cast target to the type
     * their role needs, so calling a method of another role throws ClassCastException.
     */
    public final int kind;
    public Object target;

    public MultiHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean perform(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;

        if (drawerLayout.isDrawerOpen(view) && (drawerLayout.getDrawerLockMode(view) != 2)) {
            drawerLayout.closeDrawer(view, true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final Object apply() {
        return (ActivityResultRegistry) this.target;
    }

    @Override
    public final void onItemMoved(int i, int item) {
        ((ChannelAdapterBase) target).notifyItemMoved(i, item);
    }

    @Override
    public final ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.target).build());
    }

    @Override
    public final Object createInstance() {
        DependencyContainer dependencyContainer = (DependencyContainer) this.target;
        return new ChatDependencies((ApiClient) dependencyContainer.client, (ResourcePool) dependencyContainer.repository);
    }

    @Override
    public final void onMenuClosed(OptionsMenu menu, boolean allMenusAreClosing) {

        // Closing a submenu closes the whole root menu before the outer callback is told.
        if (menu instanceof OptionsSubMenu) {
            ((OptionsSubMenu) menu).parentMenu.getRootMenu().close(false);
        }

        MenuCallback outerActionMenuCallback = ((MenuPresenter) this.target).callback;
        if (outerActionMenuCallback != null) {
            outerActionMenuCallback.onMenuClosed(menu, allMenusAreClosing);
        }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Always throws; only the overload that takes CreationParams creates models.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    @Override
    public final void onActivityResult(Object changedObj) {
        ActivityOutcome activityResult = (ActivityOutcome) changedObj;
        FragmentManagerState fragmentManager = (FragmentManagerState) this.target;
        // Takes the oldest pending record, so results are matched to senders in the order they
        // were started. With none pending, the result is logged and dropped.
        LaunchedFragmentRecord intentSenderRequest = (LaunchedFragmentRecord) fragmentManager.C.pollFirst();

        if (intentSenderRequest == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }

        String who = intentSenderRequest.who;
        int requestCode = intentSenderRequest.requestCode;
        Fragment fragment = fragmentManager.c.c(who);

        // The record names a fragment that is no longer found, so the result is logged and
        // dropped.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }

        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Big-endian: the first byte is the high byte, e.g. 0x12 then 0x34 give 0x1234. readByte
        // returns 0 to 255, so no sign bits leak into the result.
        return ( readByte() << 8 ) | readByte();
    }

    @Override
    public final Object get() {
        Context context = (Context) ((ContextHolder) target).context;
        return new ResourcePool(context, new LruCache(16), new PoolConfig(12), 9, false);
    }

    @Override
    public final Object getResult() {
        // The handler itself is the result.
        return this;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public ViewModel create(Class modelClass, CreationParams extras) {
        HeaderMap viewModel = null;

        // The loop does not stop at a match; any matching initializer yields a new HeaderMap, and
        // no match throws.
        for (ModelInitializer initializer : (ModelInitializer[]) this.target) {
            if (initializer.modelClass.equals(modelClass)) {
                viewModel = new HeaderMap();
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ". concat(modelClass.getName()));
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        ((ChannelAdapterBase) target).notifyItemRangeInserted(i, i2);
    }

    @Override
    public final void setLinkUri(Uri linkUri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, linkUri);
    }

    @Override
    public final void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        ((ChannelAdapterBase) target).notifyItemRangeRemoved(i, i2);
    }

    @Override
    public final short readByte() throws IOException {
        int result = ((InputStream) this.target).read();

        // End of stream turns into EndOfDataException, so callers never see -1; any other value is
        // 0 to 255 and fits in a short.
        if (result == -1) {
            throw new EndOfDataException();
        } else {
            return (short) result;
        }
    }

    @Override
    public final DataLoader createLoader(MultiModelLoaderFactory registry) {
        // Kind 4 reads from the AssetManager with this handler as the opener; every other kind
        // treats target as a Callback.
        switch (kind) {
            case 4:
                return new AssetPathLoader(0, (AssetManager) this.target, this);
            default:
                return new CallbackLoader((Callback) this.target);
        }
    }

    @Override
    public final AssetFetcher openAsset(AssetManager assetManager, String path) {
        return new AssetFileFetcher(assetManager, path, 1);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // Only checks that error is non-null; a cancelled read shows nothing.
        Intrinsics.checkNotNullParameter(error, "error");
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");

        Boolean isActive = snapshot.child("active").getValue(Boolean.TYPE);

        // A missing or null "active" value counts as false, so no dialog is shown.
        if (isActive != null ? isActive : false) {

            String title = snapshot.child("title").getValue(String.class);

            if (title == null) {
                title = "";
            }

            String message = snapshot.child("message").getValue(String.class);
            if (message == null) {
                message = "";
            }

            String buttonText = snapshot.child("buttonText").getValue(String.class);
            if (buttonText == null) {
                buttonText = "OK";
            }

            String actionUrl = snapshot.child("actionUrl").getValue(String.class);
            if (actionUrl == null) {
                actionUrl = "";
            }

            String type = snapshot.child("type").getValue(String.class);
            Context context = (MainActivity) this.target;

            // Missing title, message and URL become empty strings and a missing button label
            // becomes "OK". The negative button has no listener, so it only dismisses the dialog.
            new AlertDialog.Builder(context)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonText, new DialogActionListener(0, actionUrl, (MainActivity) this.target))
                    .setNegativeButton("Close", null)
                    .show();
        }
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler messageHandler, Uri uri, boolean z, InvocationHandler replyProxyHandler) {
        WebMessageBoundaryInterface message = (WebMessageBoundaryInterface) BoundaryProxies.castTo(WebMessageBoundaryInterface.class, messageHandler);
        InvocationHandler[] ports = message.getPorts();
        ViewWrapper[] mappedPorts = new ViewWrapper[ports.length];

        // Ports are wrapped one for one, keeping their order.
        for (int i = 0; i < ports.length; ++i) {
            InvocationHandler portHandler = ports[i];
            ViewWrapper wrapper = new ViewWrapper();
            wrapper.port = (WebMessagePortBoundaryInterface) BoundaryProxies.castTo(WebMessagePortBoundaryInterface.class, portHandler);
            mappedPorts[i] = wrapper;
        }

        WebMessageData messageData;

        // With array buffers supported, payload type 0 is a string and 1 is bytes; any other type
        // leaves messageData null. Without support, the plain string data is used.
        if (WebViewFeatures.MESSAGE_ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) BoundaryProxies.castTo(WebMessagePayloadBoundaryInterface.class, message.getMessagePayload());
            switch (payload.getType()) {
                case 0: {
                    String string = payload.getAsString();
                    messageData = new WebMessageData(string);
                    break;
                }
                case 1: {
                    byte[] arrayBuffer = payload.getAsArrayBuffer();
                    messageData = new WebMessageData(arrayBuffer);
                    break;
                }
                default:
                    messageData = null;
            }
        } else {
            messageData = new WebMessageData(message.getData());
        }

        // A message of unknown payload type is dropped without reaching the target handler.
        if (messageData != null) {
            messageData.ports = mappedPorts;
            IsomorphicObjectBoundaryInterface messageReplyProxy = (JsReplyProxyBoundaryInterface) BoundaryProxies.castTo(JsReplyProxyBoundaryInterface.class, replyProxyHandler);
            JsReplyProxy replyProxy = (JsReplyProxy) messageReplyProxy.getOrCreatePeer(new PeerFactory(messageReplyProxy, 1));
            ((WebMessageHandler) this.target).onPostMessage(webView, messageData, uri, z, replyProxy);
        }
    }

    /**
     * Reads until i bytes are in buffer or the stream ends, and returns the count. Example: i = 10
     * with 4 bytes left returns 4; the next call throws. i = 0 returns 0.
     */
    @Override
    public final int read(int i, byte[] buffer) throws IOException {
        int i2 = 0;
        int i3 = 0;
        for (; i2 < i; i2+=i3) {
            i3 = ((InputStream) this.target).read(buffer, i2, i - i2);

            if (i3 == -1) {
                break;
            }
        }
        if ((i2 == 0) && (i3 == -1)) {
            throw new EndOfDataException();
        } else {
            return i2;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object payload) {
        ((ChannelAdapterBase) target).notifyItemRangeChanged(i, i2, payload);
    }

    @Override
    public final boolean accept(CharSequence sequence, int ind1, int ind2, MatchState state) {

        String locator = sequence.subSequence(ind1, ind2).toString();
        String focus = (String) target;

        if (TextUtils.equals(locator, focus)) {
            // Keeps bits 0 and 1, clears the rest and sets bit 2, e.g. 0b1011 becomes 0b0111. A
            // match returns false; anything else returns true.
            state.flags = (3 & state.flags) | 4;
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final boolean onMenuItemSelected(OptionsMenu subMenu) {

        MenuPresenter self = (MenuPresenter) this.target;
        // Selecting the root menu itself returns false and records no submenu id.
        if (subMenu == self.menu) {
            return false;
        }
        // The submenu item id is recorded before the outer callback runs. With no outer callback
        // the result is false.
        self.openSubMenuId = ((OptionsSubMenu) subMenu).item.itemId;
        MenuCallback outerActionMenuCallback = self.callback;
        return outerActionMenuCallback != null ? outerActionMenuCallback.onMenuItemSelected(subMenu) : false;
    }

    @Override
    public final void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public final long skip(long skipAmount) throws IOException {
        InputStream inputStream = (InputStream) this.target;

        // A negative amount skips nothing.
        if (skipAmount < 0) {
            return 0;
        }

        long totalSkipped = skipAmount;
        while (totalSkipped > 0) {
            long skipped = inputStream.skip(totalSkipped);
            // skip may return 0 before the end, so one byte is read to tell the two apart; a byte
            // read counts as one skipped.
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skipped = 1;
            }
            totalSkipped -= skipped;
        }
        // Returns the bytes actually skipped, e.g. 100 requested with 30 left returns 30.
        return skipAmount - totalSkipped;
    }

    public void writeMessage(int i, Object value, MessageSchema schema) throws IOException {

        ProtoOutput output = (ProtoOutput) this.target;
        ProtoMessage minSizeMessage = (ProtoMessage) value;

        // Group encoding: a start-group tag (wire type 3) and an end-group tag (wire type 4) with
        // the same field number enclose the message.
        output.writeTag(i, 3);
        schema.writeTo(minSizeMessage, output.wrapper);
        output.writeTag(i, 4);
    }

    public void sendRequest(RequestHeaders headers, byte[] payload) {

        TraceScope.begin();
        try {
            // The method's full name forms the path. A payload goes into the query as Base64, and
            // queryPayloadSent records that it was sent there.
            String path = "/" + ((ClientStream) this.target).descriptor.fullName;
            if (payload != null) {
                ((ClientStream) this.target).queryPayloadSent = true;
                path = path + "?" + BinaryEncoding.BASE64.encode(payload);
            }
            // Headers are written while holding the transport lock.
            synchronized (((ClientStream) this.target).transport.lock) {
                StreamTransport.writeHeaders(((ClientStream) this.target).transport, headers, path);
            }
        } catch (Throwable e) {
            // A failure in the closing step is attached as suppressed, so the original exception
            // is the one that propagates.
            try {
                TraceScope.instance.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceScope.instance.getClass();
    }

    public MultiHandler(MapBuilder builder) {
        kind = 17;
        // Copies the builder's entries, so later changes to the builder do not show here, and the
        // copy cannot be changed.
        target = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public MultiHandler(Context context) {
        kind = 20;
        ContextResource resource = new ContextResource(context, 1);
        target = resource;
    }

    public MultiHandler(ProtoOutput output) {
        kind = 7;
        Preconditions.checkNotNull(output, "output");
        this.target = output;
        // Links the output back to this handler, so each refers to the other.
        output.wrapper = this;
    }

    public MultiHandler(ModelInitializer[] initializers) {
        kind = 19;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.target = initializers;
    }

    public MultiHandler(int kind) {
        this.kind = kind;
        // Only kinds 1, 18 and 27 set a target; every other kind leaves it null.
        switch (kind) {
            case 1: {
                InfoFactory descriptorFactory;
                // Uses the descriptor-based factory when it is on the classpath
                try {
                    descriptorFactory = (InfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = FALLBACK_FACTORY;
                }
                InfoFactory[] factories = {BasicInfoFactory.DEFAULT, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = EncodingConstants.CHARSET;
                target = composite;
                return;
            }
            case 18:
                target = new Callback(25);
                return;
            case 27:
                target = new HashMap<>();
                return;
            default:
                return;
        }
    }

    public MultiHandler(ClipData data, int flags) {
        kind = 8;
        target = ContentInfoHelper.newBuilder(data, flags);
    }
}
