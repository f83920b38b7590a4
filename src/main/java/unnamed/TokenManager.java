/*
 * Keeps one process-wide holder of the app's token SharedPreferences and the token service URL,
 * and turns encrypted server answers into text or channel lists. A stored session token is
 * returned only while its stored expiry lies in the future, and fetchToken hands fresh fetching to
 * SessionTokenFetcher on the IO dispatcher. Encrypted payloads are base64 of a 12-byte IV followed
 * by AES-GCM ciphertext, opened with a hex key read from the same preferences, so that key must be
 * stored before any payload can be read. Failures are logged and become null or an empty list
 * instead of exceptions.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import android.util.Log;
import androidx.collection.LruCache;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;
import com.jalneno.lite.app.model.LiveChannel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class TokenManager {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * object.
     */
    public static volatile TokenManager instance = null;
    public final String endpointUrl;
    public final SharedPreferences prefs;

    /**
     * Holds at most 8 entries, as LruCache counts each entry as size 1 unless sizeOf is
     * overridden.
     */
    public static final LruCache cache = new LruCache(8);

    public TokenManager(Context context) {
        // Only the application context is used, so an Activity passed in is not kept alive by the
        // singleton.
        SharedPreferences appPrefs = context.getApplicationContext().getSharedPreferences("smart_play_token_prefs", Context.MODE_PRIVATE);
        this.prefs = appPrefs;

        String url = "https://token-service.example/api/auth/token";

        this.endpointUrl = url;
    }

    /** The process-wide instance, made from the application context on first use. */
    public static TokenManager getInstance(Context context) {
        // Double-checked locking: the read outside the lock skips locking once the instance
        // exists, and the second read inside the lock stops two threads from both constructing it.
        // The context given on later calls is ignored.
        TokenManager result = instance;
        if (result == null) {
            synchronized (TokenManager.class) {
                result = instance;
                if (result == null) {
                    result = new TokenManager(context);
                    instance = result;
                }
            }
        }
        return result;
    }

    public final Object fetchToken(Context context, boolean forceRefresh, kotlin.coroutines.Continuation<? super TokenResponse> continuation) {
        // Follows the Kotlin suspend calling convention, so the return value is either the
        // TokenResponse or the coroutine suspension marker; forceRefresh and context go on to
        // SessionTokenFetcher.
        return BuildersKt.withContext(Dispatchers.getIO(), new SessionTokenFetcher(this, forceRefresh, context, null), continuation);
    }

    public final String getSessionToken() {
        String token = this.prefs.getString("session_token", null);
        // A missing expires_at reads as 0, so the token counts as expired; the value is compared
        // with currentTimeMillis and so holds epoch milliseconds.
        long expiresAt = this.prefs.getLong("expires_at", 0);
        if (token != null && !token.isEmpty() && System.currentTimeMillis() < expiresAt) {
            return token;
        }
        return null;
    }

    public static String decryptPayload(TokenManager tokenManager, String encryptedBase64Text) {
        Intrinsics.checkNotNullParameter(encryptedBase64Text, "encryptedBase64Text");
        // The key is read again on each call, so a key stored later takes effect without
        // rebuilding the instance.
        String keyHex = tokenManager.prefs.getString("encryption_key", null);
        if (keyHex == null || keyHex.isEmpty()) {
            Log.e("TokenManager", "Cannot decrypt payload: AES key is missing");
            return null;
        } else {
            try {
                // Flag 0 is Base64.DEFAULT, and surrounding whitespace is trimmed first; bad
                // base64 throws IllegalArgumentException, which the catch below turns into null.
                byte[] decoded = Base64.decode(StringsKt.trim(encryptedBase64Text).toString(), 0);
                // 13 bytes is the least that leaves one byte after the 12-byte IV; for example, 40
                // decoded bytes give a 12-byte IV and 28 bytes of ciphertext, 16 of them tag and
                // 12 of them plaintext.
                if (decoded.length < 13) {
                    Log.e("TokenManager", "Invalid ciphertext size");
                    return null;
                } else {
                    // The first 12 bytes are the GCM IV, the rest is ciphertext plus tag
                    byte[] iv = new byte[12];
                    System.arraycopy(decoded, 0, iv, 0, 12);
                    int length = decoded.length - 12;
                    byte[] ciphertext = new byte[length];
                    System.arraycopy(decoded, 12, ciphertext, 0, length);
                    // The stored key is hex-encoded
                    int keyLength = keyHex.length();
                    // Two hex digits make one byte, so 64 characters give a 32-byte AES-256 key
                    // and 32 give AES-128; "a3" becomes (10 << 4) + 3 = 163, stored as byte -93.
                    // An odd length makes charAt(i + 1) throw, and a byte count other than 16, 24
                    // or 32 makes init throw; both end in the catch.
                    byte[] keyBytes = new byte[keyLength / 2];
                    for (int i = 0; i < keyLength; i += 2) {
                        int byteIndex = i / 2;
                        keyBytes[byteIndex] = (byte) ((Character.digit(keyHex.charAt(i), 16) << 4) + Character.digit(keyHex.charAt(i + 1), 16));
                    }
                    SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // Mode 2 is Cipher.DECRYPT_MODE; the 128-bit tag is the last 16 bytes of
                    // ciphertext.
                    cipher.init(2, secretKeySpec, new GCMParameterSpec(128, iv));
                    // doFinal checks the tag, so a wrong key or changed bytes throw
                    // AEADBadTagException instead of returning text.
                    byte[] plaintext = cipher.doFinal(ciphertext);
                    Intrinsics.checkNotNull(plaintext);
                    return new String(plaintext, Charsets.UTF_8);
                }
            } catch (Exception e) {
                Log.e("TokenManager", "Payload decryption failed: " + e.getMessage());
                return null;
            }
        }
    }

    /**
     * Reads the channels endpoint's answer, {"data": "<base64 of the 12-byte IV and the AES-GCM
     * ciphertext>"}, and returns the channels of the decrypted JSON array; an empty list when the
     * answer cannot be read or decrypted.
     */
    public final List<LiveChannel> decryptPayload(HttpURLConnection connection) {
        try {
            StringBuilder body = new StringBuilder();
            // Lines are joined without separators, which JSON parsing does not mind, and
            // try-with-resources closes the stream. getInputStream throws for HTTP error statuses
            // such as 404, which ends in the catch below.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            // A missing data field makes JSONObject throw, and a failed decryption gives null;
            // both end as an empty list.
            String json = decryptPayload(this, new JSONObject(body.toString()).getString("data"));
            if (json == null) {
                return Collections.emptyList();
            }
            // ChannelListType supplies the full generic list type, which a bare List.class could
            // not carry; Gson gives null for empty or "null" JSON, hence the check below.
            List<LiveChannel> channels = new Gson().fromJson(json, new ChannelListType().getType());
            return channels != null ? channels : Collections.emptyList();
        } catch (Exception e) {
            Log.e("TokenManager", "Reading the channels failed: " + e.getMessage());
            return Collections.emptyList();
        }
    }

    public static final void enableTls12(TokenManager tokenManager, HttpURLConnection httpURLConnection) {
        // Only HTTPS connections on API 25 or lower get the TLSv1.2 context; other connections are
        // left unchanged.
        if (Build.VERSION.SDK_INT <= 25 && (httpURLConnection instanceof HttpsURLConnection)) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                // Null arguments select the default key managers, trust managers and random
                // source, so server certificates are still checked against the default trust
                // store.
                sslContext.init(null, null, null);
                ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sslContext.getSocketFactory());
            } catch (Exception e) {
                // On failure the connection keeps its default socket factory, and nothing is
                // thrown to the caller.
                Log.e("TokenManager", "Failed to enable TLS 1.2 on legacy Android: " + e.getMessage());
            }
        }
    }
}
