/*
 * Relays a framework MediaBrowser connection to a MediaButtonConnection, so that a media button
 * key event carried in an intent reaches a media session. kind selects between two parallel paths
 * that differ mainly in their token and controller types. The media3 path asserts that the
 * framework token exists, while the compat path tolerates its absence until a token is required.
 * Connection wiring is stored on the target's browserImpl, and the controller reads the token back
 * through the target's mediaBrowser holder. Each callback ends with finish on the target, unless
 * an exception ends it first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.browse.MediaBrowser;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.KeyEvent;

import androidx.media3.common.util.Assertions;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;

/**
 * On connect, either kind wires up the service channel and session token, builds a controller,
 * sends the intent's media key event and finishes the binding. The same MediaButtonConnection is the
 * target for both kinds.
 */
public final class MediaBrowserConnectionCallback extends MediaBrowser.ConnectionCallback {

    // 0 serves the media3 browser implementation, any other value the compat one
    public final int kind;
    /**
     * Cast to MediaButtonConnection on each use in every callback shown.
     */
    public final Object target;

    public MediaBrowserConnectionCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConnected() {
        switch (this.kind) {
            case 0: {
                MediaButtonConnection buttonConnection = (MediaButtonConnection) this.target;
                // The labeled block lets a missing or failing extras bundle skip all wiring while
                // still going on to build the controller and dispatch the key.
                BrowserImplApi21 connection = (BrowserImplApi21) buttonConnection.browserImpl;
                connect:
                {
                    if (connection != null) {
                        CallbackHandler callback = connection.callbackHandler;
                        MediaBrowser browser = connection.browserFwk;
                        Bundle extras;
                        try {
                            // getExtras can throw IllegalStateException; that case is logged and,
                            // like a null bundle, skips the wiring below.
                            extras = browser.getExtras();
                            if (extras == null) {
                                break connect;
                            }
                        } catch (IllegalStateException e) {
                            Log.e("MediaBrowserCompat", "Unexpected IllegalStateException", e);
                            break connect;
                        }

                        extras.getInt("extra_service_version", 0);
                        IBinder binder = extras.getBinder("extra_messenger");
                        // Without a messenger binder no service channel is set up, but the session
                        // binder is still examined.
                        if (binder != null) {
                            Bundle rootHints = connection.rootHints;
                            BinderWrapper serviceWrapper = new BinderWrapper(22);
                            serviceWrapper.messenger = new Messenger(binder);
                            connection.serviceWrapper = serviceWrapper;
                            Messenger messenger = new Messenger(callback);
                            connection.callbacksMessenger = messenger;
                            // The callback handler holds its messenger only weakly, so the handler
                            // alone does not keep the messenger reachable.
                            callback.callbacksMessengerRef = new WeakReference<>(messenger);

                            try {
                                Context context = connection.context;
                                Bundle connectionRequest = new Bundle();
                                connectionRequest.putString("data_package_name", context.getPackageName());
                                connectionRequest.putInt("data_calling_pid", android.os.Process.myPid());
                                connectionRequest.putBundle("data_root_hints", rootHints);
                                // Request 6 carries the package name, process id and root hints,
                                // and names the callbacks messenger as the reply target.
                                serviceWrapper.sendRequest(6, connectionRequest, messenger);
                            } catch (RemoteException e) {
                                // a failed registration is ignored
                            }
                        }

                        IBinder session = extras.getBinder("extra_session_binder");
                        MediaSessionInterface mediaSession;
                        if (session == null) {
                            mediaSession = null;
                        } else {
                            // A binder living in this process returns its local interface
                            // directly; any other binder is wrapped in a proxy that holds it.
                            IInterface localInterface = session.queryLocalInterface("android.support.v4.media.session.IMediaSession");
                            if (localInterface != null && localInterface instanceof MediaSessionInterface) {
                                mediaSession = (MediaSessionInterface) localInterface;
                            } else {
                                MediaSessionProxy proxy = new MediaSessionProxy();
                                mediaSession = proxy;
                                proxy.remote = session;
                            }
                        }

                        if (mediaSession != null) {
                            MediaSession.Token mediaToken = browser.getSessionToken();
                            // A session binder present without a framework token fails this check
                            // with IllegalStateException, ending the callback before finish.
                            Assertions.checkState(mediaToken != null);
                            // The token type is verified before wrapping; an invalid one throws
                            // IllegalArgumentException and finish is never reached.
                            if (!CompatUtil.isMediaSessionToken(mediaToken)) {
                                throw new IllegalArgumentException("token is not a valid MediaSession.Token object");
                            }
                            // The stored token keeps the session interface alongside the framework
                            // token.
                            connection.sessionToken = new SessionToken(mediaToken, mediaSession);
                        }
                    }
                }

                // Runs after the labeled block whatever its outcome, so the key is still
                // dispatched when wiring was skipped.
                Context context = (Context) buttonConnection.context;
                BrowserImplApi21 browserImpl = Assertions.checkNotNull((MediaBrowserHolder) buttonConnection.mediaBrowser).impl;
                // When wiring set no token, one is built from the framework token alone, with a
                // null session interface and the same validity checks.
                if (browserImpl.sessionToken == null) {
                    MediaSession.Token mediaToken = browserImpl.browserFwk.getSessionToken();
                    Assertions.checkState(mediaToken != null);
                    if (!CompatUtil.isMediaSessionToken(mediaToken)) {
                        throw new IllegalArgumentException("token is not a valid MediaSession.Token object");
                    }
                    browserImpl.sessionToken = new SessionToken(mediaToken, null);
                }
                SessionToken sessionToken = browserImpl.sessionToken;
                if (sessionToken == null) {
                    throw new IllegalArgumentException("sessionToken must not be null");
                }

                Collections.synchronizedSet(new HashSet<>());
                MediaControllerImpl controller;
                // API level 29 and above gets the Api29 controller variant; older levels get the
                // base one.
                if (Build.VERSION.SDK_INT >= 29) {
                    controller = new MediaControllerImplApi29(context, sessionToken);
                } else {
                    controller = new MediaControllerImpl(context, sessionToken);
                }

                // The key event comes from the intent's EXTRA_KEY_EVENT; a missing one throws
                // before dispatch and finish.
                KeyEvent dispatchedEvent = (KeyEvent) ((Intent) buttonConnection.intent)
                        .getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (dispatchedEvent == null) {
                    throw new IllegalArgumentException("KeyEvent may not be null");
                }
                controller.controllerFwk.dispatchMediaButtonEvent(dispatchedEvent);
                // finish runs only after a successful dispatch; any exception above skips it.
                buttonConnection.finish();
                return;
            }
            default: {
                MediaButtonConnection buttonConnection = (MediaButtonConnection) this.target;
                // Follows the same flow as the media3 path, using the compat browser, token and
                // controller types.
                CompatBrowserImplApi21 compatBrowserImpl = (CompatBrowserImplApi21) buttonConnection.browserImpl;
                connect:
                {
                    if (compatBrowserImpl != null) {
                        CallbackHandler callback = compatBrowserImpl.callbackHandler;
                        MediaBrowser browser = compatBrowserImpl.browserFwk;
                        Bundle extras;
                        try {
                            extras = browser.getExtras();
                            if (extras == null) {
                                break connect;
                            }
                        } catch (IllegalStateException e) {
                            Log.e("MediaBrowserCompat", "Unexpected IllegalStateException", e);
                            break connect;
                        }

                        extras.getInt("extra_service_version", 0);
                        IBinder binder = extras.getBinder("extra_messenger");
                        if (binder != null) {
                            Bundle rootHints = compatBrowserImpl.rootHints;
                            // On this path the root hints travel inside the wrapper's data field
                            // and are read back when the request is built.
                            Resolution serviceWrapper = new Resolution(9, false);
                            serviceWrapper.messenger = new Messenger(binder);
                            serviceWrapper.data = rootHints;
                            compatBrowserImpl.serviceWrapper = serviceWrapper;
                            Messenger messenger = compatBrowserImpl.callbacksMessenger = new Messenger(callback);
                            callback.callbacksMessengerRef = new WeakReference<>(messenger);

                            try {
                                Resolution storedWrapper = compatBrowserImpl.serviceWrapper;
                                Context context = compatBrowserImpl.context;
                                Messenger callbackMessenger = compatBrowserImpl.callbacksMessenger;
                                Bundle bundle = new Bundle();
                                bundle.putString("data_package_name", context.getPackageName());
                                bundle.putInt("data_calling_pid", android.os.Process.myPid());
                                // These are the root hints stored on the wrapper just above.
                                bundle.putBundle("data_root_hints", (Bundle) storedWrapper.data);
                                storedWrapper.sendRequest(6, bundle, callbackMessenger);
                            } catch (RemoteException e) {
                                // a failed registration is ignored
                            }
                        }

                        IBinder session = extras.getBinder("extra_session_binder");
                        CompatMediaSessionInterface mediaSession;
                        if (session == null) {
                            mediaSession = null;
                        } else {
                            IInterface localInterface = session.queryLocalInterface("android.support.v4.media.session.IMediaSession");
                            if (localInterface != null && localInterface instanceof CompatMediaSessionInterface) {
                                mediaSession = (CompatMediaSessionInterface) localInterface;
                            } else {
                                CompatMediaSessionProxy proxy = new CompatMediaSessionProxy();
                                proxy.remote = session;
                                mediaSession = proxy;
                            }
                        }

                        if (mediaSession != null) {
                            MediaSession.Token mediaToken = browser.getSessionToken();
                            // Unlike the media3 path, a missing framework token leaves the token
                            // null instead of failing.
                            compatBrowserImpl.sessionToken = mediaToken != null
                                    ? new MediaSessionCompat$Token(mediaToken, mediaSession) : null;
                        }
                    }
                }

                Context context = (Context) buttonConnection.context;
                CompatBrowserImplApi21 browserImpl = ((CompatMediaBrowserHolder) buttonConnection.mediaBrowser).impl;
                if (browserImpl.sessionToken == null) {
                    MediaSession.Token frameworkToken = browserImpl.browserFwk.getSessionToken();
                    // This fallback also yields null when the framework has no token, and the
                    // check below then throws IllegalArgumentException before any dispatch.
                    browserImpl.sessionToken = frameworkToken != null
                            ? new MediaSessionCompat$Token(frameworkToken, null) : null;
                }
                MediaSessionCompat$Token mediaToken = browserImpl.sessionToken;
                if (mediaToken == null) {
                    throw new IllegalArgumentException("sessionToken must not be null");
                }

                Collections.synchronizedSet(new HashSet<>());
                CompatMediaControllerImpl mediaController;
                // Same API level 29 split as the media3 path.
                if (Build.VERSION.SDK_INT >= 29) {
                    mediaController = new CompatMediaControllerImplApi29(context, mediaToken);
                } else {
                    mediaController = new CompatMediaControllerImpl(context, mediaToken);
                }

                KeyEvent event = (KeyEvent) ((Intent) buttonConnection.intent)
                        .getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (event == null) {
                    throw new IllegalArgumentException("KeyEvent may not be null");
                }
                // The key event goes through the controller's platformController field.
                mediaController.platformController.dispatchMediaButtonEvent(event);
                // Reached only after the key event was dispatched.
                buttonConnection.finish();
                return;
            }
        }
    }

    @Override
    public final void onConnectionFailed() {
        switch (this.kind) {
            case 0: {
                MediaButtonConnection buttonConnection;
                buttonConnection = (MediaButtonConnection) this.target;
                BrowserImplApi21 connection = (BrowserImplApi21) buttonConnection.browserImpl;
                if (connection != null) {
                    // the browser implementation has no failure handling of its own
                }

                // A failed connection dispatches nothing; the target is finished directly.
                buttonConnection.finish();
                return;
            }
            default: {
                MediaButtonConnection buttonConnection;
                buttonConnection = (MediaButtonConnection) this.target;
                CompatBrowserImplApi21 connection = (CompatBrowserImplApi21) buttonConnection.browserImpl;
                if (connection != null) {
                    // the browser implementation has no failure handling of its own
                }

                // The compat path likewise finishes without dispatching.
                buttonConnection.finish();
                return;
            }
        }
    }

    @Override
    public final void onConnectionSuspended() {
        switch (this.kind) {
            case 0: {
                MediaButtonConnection buttonConnection;
                buttonConnection = (MediaButtonConnection) this.target;
                BrowserImplApi21 connection = (BrowserImplApi21) buttonConnection.browserImpl;
                // Everything onConnected stored is dropped: the service channel, the callbacks
                // messenger and the session token.
                if (connection != null) {
                    connection.serviceWrapper = null;
                    connection.callbacksMessenger = null;
                    connection.sessionToken = null;
                    CallbackHandler callback = connection.callbackHandler;
                    // A fresh empty weak reference stops the handler from reaching the old
                    // messenger.
                    callback.callbacksMessengerRef = new WeakReference<>(null);
                }

                // The target is finished only after the state is cleared.
                buttonConnection.finish();
                return;
            }
            default: {
                MediaButtonConnection buttonConnection;
                buttonConnection = (MediaButtonConnection) this.target;
                CompatBrowserImplApi21 connection = (CompatBrowserImplApi21) buttonConnection.browserImpl;
                // Same clearing for the compat browser before it finishes.
                if (connection != null) {
                    connection.serviceWrapper = null;
                    connection.callbacksMessenger = null;
                    connection.sessionToken = null;
                    CallbackHandler callback = connection.callbackHandler;
                    callback.callbacksMessengerRef = new WeakReference<>(null);
                }

                buttonConnection.finish();
                return;
            }
        }
    }


}
