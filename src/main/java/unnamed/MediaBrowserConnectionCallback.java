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
    public final Object target;

    public MediaBrowserConnectionCallback(Object n, int k) {
        super();
        this.kind = k;
        this.target = n;
    }

    @Override
    public final void onConnected() {
        switch (this.kind) {
            case 0: {
                MediaButtonConnection info = (MediaButtonConnection) this.target;
                BrowserImplApi21 connection = (BrowserImplApi21) info.browserImpl;
                // break connect skips only the service wiring, and control still reaches the
                // controller step below. A null browserImpl skips it too.
                connect:
                {
                    if (connection != null) {
                        CallbackHandler callback = connection.callbackHandler;
                        MediaBrowser browser = connection.browserFwk;
                        Bundle extras;
                        try {
                            // If getExtras throws, the exception is logged and handled like absent
                            // extras, so messenger and session setup are both skipped.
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
                        // Without a messenger binder, no registration request is sent, but the
                        // session binder is still looked up.
                        if (binder != null) {
                            Bundle rootHints = connection.rootHints;
                            BinderWrapper mediaBrowserCompatApi21 = new BinderWrapper(22);
                            mediaBrowserCompatApi21.messenger = new Messenger(binder);
                            connection.serviceWrapper = mediaBrowserCompatApi21;
                            Messenger messenger = new Messenger(callback);
                            connection.callbacksMessenger = messenger;
                            // The handler holds the messenger only weakly; the strong reference is
                            // kept in callbacksMessenger.
                            callback.callbacksMessengerRef = new WeakReference<>(messenger);

                            try {
                                Context context = connection.context;
                                // The registration request carries this app's package name, its
                                // process id and the root hints.
                                Bundle connectionRequest = new Bundle();
                                connectionRequest.putString("data_package_name", context.getPackageName());
                                connectionRequest.putInt("data_calling_pid", android.os.Process.myPid());
                                connectionRequest.putBundle("data_root_hints", rootHints);
                                // A RemoteException here leaves serviceWrapper and
                                // callbacksMessenger set, even though registration did not go
                                // through.
                                mediaBrowserCompatApi21.sendRequest(6, connectionRequest, messenger);
                            } catch (RemoteException e) {
                                // a failed registration is ignored
                            }
                        }

                        IBinder session = extras.getBinder("extra_session_binder");
                        int stubMarker = MediaSessionStub.initMarker;
                        MediaSessionInterface mediaSession;
                        if (session == null) {
                            mediaSession = null;
                        } else {
                            // A binder living in this process returns its local implementation;
                            // any other binder is wrapped in a proxy that holds the remote binder.
                            IInterface temp = session.queryLocalInterface("android.support.v4.media.session.IMediaSession");
                            if (temp != null && temp instanceof MediaSessionInterface) {
                                mediaSession = (MediaSessionInterface) temp;
                            } else {
                                MediaSessionProxy proxy = new MediaSessionProxy();
                                mediaSession = proxy;
                                proxy.remote = session;
                            }
                        }

                        if (mediaSession != null) {
                            MediaSession.Token mediaToken = browser.getSessionToken();
                            // If a session binder was found, the framework must also report a
                            // token; checkState throws otherwise, and a token of the wrong type
                            // throws IllegalArgumentException.
                            Assertions.checkState(mediaToken != null);
                            if (!CompatUtil.isMediaSessionToken(mediaToken)) {
                                throw new IllegalArgumentException("token is not a valid MediaSession.Token object");
                            }
                            connection.sessionToken = new SessionToken(mediaToken, mediaSession);
                        }
                    }
                }

                // This point is reached whether the wiring above succeeded, was skipped or failed.
                Context context = (Context) info.context;
                // mediaBrowser must be set; checkNotNull throws before any dispatch if it is null.
                BrowserImplApi21 browserImpl = Assertions.checkNotNull((MediaBrowserHolder) info.mediaBrowser).impl;
                // Without a session binder, the token is built from the framework token alone,
                // with a null session.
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
                MediaControllerImpl token2;
                // On SDK 29 and above, the Api29 controller variant is used.
                if (Build.VERSION.SDK_INT >= 29) {
                    token2 = new MediaControllerImplApi29(context, sessionToken);
                } else {
                    token2 = new MediaControllerImpl(context, sessionToken);
                }

                // The intent must carry a KeyEvent under EXTRA_KEY_EVENT. Any exception from here
                // back to the start of the method skips finish, leaving the binding unfinished.
                KeyEvent dispatchedEvent = (KeyEvent) ((Intent) info.intent)
                        .getParcelableExtra("android.intent.extra.KEY_EVENT");
                if (dispatchedEvent == null) {
                    throw new IllegalArgumentException("KeyEvent may not be null");
                }
                token2.controllerFwk.dispatchMediaButtonEvent(dispatchedEvent);
                // finish is reached only after the key event has been dispatched.
                info.finish();
                return;
            }
            default: {
                MediaButtonConnection binding = (MediaButtonConnection) this.target;
                CompatBrowserImplApi21 media2Browser = (CompatBrowserImplApi21) binding.browserImpl;
                connect:
                {
                    if (media2Browser != null) {
                        CallbackHandler callback = media2Browser.callbackHandler;
                        MediaBrowser browser = media2Browser.browserFwk;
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
                            Bundle rootHints = media2Browser.rootHints;
                            // Unlike kind 0, the root hints are stored on the wrapper itself and
                            // read back from it for the request below.
                            Resolution mediaBrowserCompatApi28 = new Resolution(9, false);
                            mediaBrowserCompatApi28.messenger = new Messenger(binder);
                            mediaBrowserCompatApi28.data = rootHints;
                            media2Browser.serviceWrapper = mediaBrowserCompatApi28;
                            Messenger messenger = media2Browser.callbacksMessenger = new Messenger(callback);
                            callback.callbacksMessengerRef = new WeakReference<>(messenger);

                            try {
                                Resolution serviceRootHints = media2Browser.serviceWrapper;
                                Context context = media2Browser.context;
                                Messenger callbackMessenger = media2Browser.callbacksMessenger;
                                Bundle bundle = new Bundle();
                                bundle.putString("data_package_name", context.getPackageName());
                                bundle.putInt("data_calling_pid", android.os.Process.myPid());
                                bundle.putBundle("data_root_hints", (Bundle) serviceRootHints.data);
                                serviceRootHints.sendRequest(6, bundle, callbackMessenger);
                            } catch (RemoteException e) {
                                // a failed registration is ignored
                            }
                        }

                        IBinder session = extras.getBinder("extra_session_binder");
                        int stubMarker = CompatMediaSessionStub.initMarker;
                        CompatMediaSessionInterface mediaSession;
                        if (session == null) {
                            mediaSession = null;
                        } else {
                            IInterface temp = session.queryLocalInterface("android.support.v4.media.session.IMediaSession");
                            if (temp != null && temp instanceof CompatMediaSessionInterface) {
                                mediaSession = (CompatMediaSessionInterface) temp;
                            } else {
                                CompatMediaSessionProxy proxy = new CompatMediaSessionProxy();
                                proxy.remote = session;
                                mediaSession = proxy;
                            }
                        }

                        if (mediaSession != null) {
                            MediaSession.Token mediaToken = browser.getSessionToken();
                            // Unlike kind 0, a missing framework token leaves sessionToken null
                            // here instead of failing.
                            media2Browser.sessionToken = mediaToken != null
                                    ? new MediaSessionCompat$Token(mediaToken, mediaSession) : null;
                        }
                    }
                }

                Context context = (Context) binding.context;
                CompatBrowserImplApi21 browserImpl = ((CompatMediaBrowserHolder) binding.mediaBrowser).impl;
                // The framework token is asked for a second time here; if it is still missing,
                // sessionToken stays null and the check below throws.
                if (browserImpl.sessionToken == null) {
                    MediaSession.Token frameworkToken = browserImpl.browserFwk.getSessionToken();
                    browserImpl.sessionToken = frameworkToken != null
                            ? new MediaSessionCompat$Token(frameworkToken, null) : null;
                }
                MediaSessionCompat$Token mediaToken = browserImpl.sessionToken;
                // This throws when the framework reports no session token at all, and finish is
                // then never called.
                if (mediaToken == null) {
                    throw new IllegalArgumentException("sessionToken must not be null");
                }

                Collections.synchronizedSet(new HashSet<>());
                CompatMediaControllerImpl mediaController;
                if (Build.VERSION.SDK_INT >= 29) {
                    mediaController = new CompatMediaControllerImplApi29(context, mediaToken);
                } else {
                    mediaController = new CompatMediaControllerImpl(context, mediaToken);
                }

                KeyEvent event = (KeyEvent) ((Intent) binding.intent)
                        .getParcelableExtra("android.intent.extra.KEY_EVENT");
                if (event == null) {
                    throw new IllegalArgumentException("KeyEvent may not be null");
                }
                // The key event goes through the controller's a field.
                mediaController.a.dispatchMediaButtonEvent(event);
                binding.finish();
                return;
            }
        }
    }

    @Override
    public final void onConnectionFailed() {
        switch (this.kind) {
            case 0: {
                MediaButtonConnection channelInfoBinding;
                channelInfoBinding = (MediaButtonConnection) this.target;
                BrowserImplApi21 connection = (BrowserImplApi21) channelInfoBinding.browserImpl;
                if (connection != null) {
                    // the browser implementation has no failure handling of its own
                }

                // On failure, the binding is finished without dispatching any key event.
                channelInfoBinding.finish();
                return;
            }
            default: {
                MediaButtonConnection channelInfoBinding;
                channelInfoBinding = (MediaButtonConnection) this.target;
                CompatBrowserImplApi21 connection = (CompatBrowserImplApi21) channelInfoBinding.browserImpl;
                if (connection != null) {
                    // the browser implementation has no failure handling of its own
                }

                channelInfoBinding.finish();
                return;
            }
        }
    }

    @Override
    public final void onConnectionSuspended() {
        switch (this.kind) {
            case 0: {
                MediaButtonConnection channelInfoBinding;
                channelInfoBinding = (MediaButtonConnection) this.target;
                BrowserImplApi21 connection = (BrowserImplApi21) channelInfoBinding.browserImpl;
                // Dropping the wrapper, messenger and token lets the next onConnected rebuild
                // them. The callback's reference is replaced by an empty weak reference rather
                // than set to null.
                if (connection != null) {
                    connection.serviceWrapper = null;
                    connection.callbacksMessenger = null;
                    connection.sessionToken = null;
                    CallbackHandler callback = connection.callbackHandler;
                    callback.callbacksMessengerRef = new WeakReference<>(null);
                }

                // On suspension, the binding is also finished without dispatching any key event.
                channelInfoBinding.finish();
                return;
            }
            default: {
                MediaButtonConnection channelInfoBinding;
                channelInfoBinding = (MediaButtonConnection) this.target;
                CompatBrowserImplApi21 connection = (CompatBrowserImplApi21) channelInfoBinding.browserImpl;
                if (connection != null) {
                    connection.serviceWrapper = null;
                    connection.callbacksMessenger = null;
                    connection.sessionToken = null;
                    CallbackHandler callback = connection.callbackHandler;
                    callback.callbacksMessengerRef = new WeakReference<>(null);
                }

                channelInfoBinding.finish();
                return;
            }
        }
    }


}
