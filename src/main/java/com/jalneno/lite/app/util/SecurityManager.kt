/*
 * Ties this device to a record under "security_system" in a Firebase Realtime Database through one
 * shared instance, and caches that record's block flag and violation count in SharedPreferences.
 * checkSecurityStatus refreshes the cache at most once per 12-hour window unless a refresh is
 * forced, registers the device the first time it is seen, raises the block flag once violations
 * reach the Remote Config limit, and throttles lastSeen writes. reportViolation hands the counter
 * update to a transaction handler. Unblock requests live under a separate node keyed by the same
 * device id. Installed-package scans, signing-certificate hashing, native checks and network
 * privacy checks either feed these records or are exposed to callers.
 */
package com.jalneno.lite.app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.NetworkPrivacyCheck
import unnamed.SecurityStatus
import unnamed.ViolationTransactionHandler
import java.io.IOException
import java.security.MessageDigest
import java.util.regex.Pattern

/**
 * The constructor is private, so getInstance is the only way to get an instance. Because the init
 * block reads uniqueDeviceId, construction also resolves ANDROID_ID and the Build values.
 */
class SecurityManager private constructor(context: Context) {

    private val dbUrl =
        "https://security-db.example"

    /**
     * Every reference used below comes from securityRef, so all reads and writes go to this one
     * database instance.
     */
    private val dbInstance = FirebaseDatabase.getInstance(dbUrl)
    private val securityRef: DatabaseReference = dbInstance.getReference("security_system")
    /**
     * Holding the application context keeps this long-lived instance from keeping alive whatever
     * context the first caller passed in.
     */
    val appContext = context.applicationContext

    /**
     * Cache shared by the methods below, under the keys is_blocked, violation_count,
     * last_sync_time, force_refresh and ads_disabled_cached.
     */
    @JvmField val prefs: SharedPreferences =
        appContext.getSharedPreferences("security_cache_prefs", Context.MODE_PRIVATE)

    /**
     * 12 hours in milliseconds (43,200,000): the longest time checkSecurityStatus serves cached
     * values without going to the server.
     */
    private val CACHE_TTL = 12 * 60 * 60 * 1000L
    /**
     * Held in memory only, so it resets to 0 on every process start, and the first successful sync
     * after launch always writes lastSeen.
     */
    private var lastUpdateTimestamp: Long = 0
    /**
     * 20 minutes in milliseconds (1,200,000): the minimum gap between lastSeen writes within one
     * process.
     */
    private val UPDATE_INTERVAL = 20 * 60 * 1000L

    /**
     * Falls back to "unknown" when the provider returns null. Because it is lazy, it is read once
     * per instance.
     */
    private val rawAndroidId: String by lazy {
        Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    }

    val androidId: String
        get() = rawAndroidId

    /**
     * Combines ANDROID_ID with String.hashCode of brand+model+board, then strips every
     * non-alphanumeric character. The hash can be negative, so for an id "a1b2" and a hash of
     * -12345 the combined string "a1b2-12345" becomes "a1b212345". The stripping also keeps the id
     * free of characters that Realtime Database forbids in keys.
     */
    val uniqueDeviceId: String by lazy {
        val rawId = rawAndroidId
        val hardwareFingerprint = "${Build.BRAND}${Build.MODEL}${Build.BOARD}"
        val fingerprintHash = hardwareFingerprint.hashCode()
        val combined = "$rawId$fingerprintHash"
        val pattern = Pattern.compile("[^a-zA-Z0-9]")
        return@lazy pattern.matcher(combined).replaceAll("")
    }

    /**
     * keepSynced keeps this device's user node mirrored in the local Firebase cache. Any failure
     * is swallowed so that construction cannot fail at this step.
     */
    init {
        try {
            securityRef.child("users").child(uniqueDeviceId).keepSynced(true)
        } catch (e: Exception) {}
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialized, before any instance exists.
         * If loading fails, it is only logged, and calls to the external functions below would
         * then fail at call time.
         */
        init {
            try {
                System.loadLibrary("security_engine")
            } catch (e: Throwable) {
                Log.e("SecurityManager", "Failed to load native security_engine: ${e.message}")
            }
        }

        @Volatile
        private var INSTANCE: SecurityManager? = null

        fun getInstance(context: Context): SecurityManager {
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: SecurityManager(context)
                INSTANCE = instance
                instance
            }
        }
    }

    external fun getNativeWorkerEndpoint(): String
    external fun getNativeAuthEndpoint(): String
    external fun getNativeReportEndpoint(): String
    external fun getNativeAuthSecretKey(): String
    external fun getNativeSecretHeader(): String
    external fun validateNativeAppSignature(context: Context): Boolean

    /**
     * Returns null when no request node exists, the read takes longer than 5 seconds, or it
     * throws. It returns an empty string when submitUnblockRequest wrote the request and nothing
     * has replaced adminMessage since.
     */
    suspend fun getAdminMessage(): String? {
        var msg: String? = null
        try {
            val snapshot = withTimeoutOrNull(5000) {
                securityRef.child("unblock_requests").child(deviceId).get().await()
            }
            if (snapshot != null && snapshot.exists()) {
                msg = snapshot.child("adminMessage").value?.toString()
            }
        } catch (e: Exception) {}
        return msg
    }

    /**
     * setValue replaces the whole request node, so a new submission resets status to "pending" and
     * clears adminMessage. There is no timeout: the call waits for the server to acknowledge the
     * write, and it returns true only if that write succeeds.
     */
    suspend fun submitUnblockRequest(email: String, phone: String, message: String): Boolean {
        var success = false
        try {
            val androidId = deviceId
            val requestData = mapOf(
                "androidId" to androidId,
                "email" to email,
                "phone" to phone,
                "message" to message,
                "timestamp" to System.currentTimeMillis(),
                "status" to "pending",
                "adminMessage" to ""
            )
            securityRef.child("unblock_requests")
                .child(androidId)
                .setValue(requestData)
                .await()
            success = true
        } catch (e: Exception) {}
        return success
    }

    /**
     * Reads the same request node as getAdminMessage. It returns null when the node is missing,
     * the read times out after 5 seconds, or an exception is thrown.
     */
    suspend fun getUnblockRequestStatus(): String? {
        var status: String? = null
        try {
            val snapshot = withTimeoutOrNull(5000) {
                securityRef.child("unblock_requests")
                    .child(deviceId)
                    .get()
                    .await()
            }
            if (snapshot != null && snapshot.exists()) {
                status = snapshot.child("status").value?.toString()
            }
        } catch (e: Exception) {}
        return status
    }

    /**
     * Firebase returns whole numbers as Long. The Number and String branches accept values stored
     * in other forms, so a stored "123" gives 123. A missing, unparsable or other-typed value
     * leaves 0.
     */
    suspend fun getLastRequestTimestamp(): Long {
        var timestamp: Long = 0
        try {
            val snapshot = withTimeoutOrNull(5000) {
                securityRef.child("unblock_requests")
                    .child(deviceId)
                    .get()
                    .await()
            }
            if (snapshot != null && snapshot.exists()) {
                val value = snapshot.child("timestamp").value
                when (value) {
                    is Long -> timestamp = value
                    is Number -> timestamp = value.toLong()
                    is String -> timestamp = value.toLongOrNull() ?: 0
                }
            }
        } catch (e: Exception) {}
        return timestamp
    }

    /**
     * updateChildren merges these fields into the node without removing other children. The write
     * is not awaited, so the returned status reflects the defaults being written, not a confirmed
     * server state.
     */
    private fun registerNewUser(): SecurityStatus {
        val androidId = deviceId
        val deviceData = mapOf(
            "model" to Build.MODEL,
            "brand" to Build.BRAND,
            "version" to Build.VERSION.RELEASE,
            "hardware" to Build.HARDWARE
        )
        val joinData = mapOf(
            "androidId" to androidId,
            "isBlocked" to false,
            "adsDisabled" to false,
            "violationCount" to 0,
            "firstJoined" to System.currentTimeMillis(),
            "lastSeen" to System.currentTimeMillis(),
            "deviceInfo" to deviceData
        )
        securityRef.child("users").child(androidId).updateChildren(joinData)
        return SecurityStatus(isBlocked = false, violationCount = 0)
    }

    /**
     * The next checkSecurityStatus call bypasses the cache. A successful sync there clears the
     * flag, but a failed sync leaves it set.
     */
    fun triggerForceRefresh() {
        prefs.edit().putBoolean("force_refresh", true).apply()
    }
    val isForceRefreshEnabled: Boolean
        get() = prefs.getBoolean("force_refresh", false)

    /**
     * Bypasses the 12-hour cache and reads only the isBlocked field. A timeout or exception falls
     * back to the cached value. A missing field yields false, and that false is written to the
     * cache.
     */
    suspend fun isUserStillBlocked(): Boolean {
        var isBlocked: Boolean = false
        try {
            val snapshot = withTimeoutOrNull(5000) {
                securityRef.child("users")
                    .child(deviceId)
                    .child("isBlocked")
                    .get()
                    .await()
            }
            if (snapshot != null) {
                isBlocked = snapshot.getValue(Boolean::class.java) ?: false
                prefs.edit().putBoolean("is_blocked", isBlocked).apply()
            } else {
                isBlocked = prefs.getBoolean("is_blocked", false)
            }
        } catch (e: Exception) {
            isBlocked = prefs.getBoolean("is_blocked", false)
        }
        return isBlocked
    }

    /**
     * Only the existing-user branch of checkSecurityStatus writes this key. A newly registered
     * device therefore reads the default, false.
     */
    val isAdsDisabledCached: Boolean
        get() = prefs.getBoolean("ads_disabled_cached", false)

    suspend fun checkSecurityStatus(): SecurityStatus {
        var result: SecurityStatus

        // Example: if the last sync was 13 hours ago, 46,800,000 ≥ 43,200,000, so the server is
        // read. One hour ago, with no forced refresh, the cache is used. A lastSync of 0 means no
        // successful sync yet, which always forces a read.
        val isForced = prefs.getBoolean("force_refresh", false)
        val lastSync = prefs.getLong("last_sync_time", 0L)
        val isCacheExpired = (System.currentTimeMillis() - lastSync) >= CACHE_TTL

        if (isCacheExpired || isForced || lastSync == 0L) {
            try {
                // A limit of 0 or less, which includes the case where Remote Config has no value
                // for the key, falls back to 3.
                val firebaseLimit = FirebaseRemoteConfig.getInstance().getLong("security_violation_limit")
                val blockThreshold = if (firebaseLimit > 0) firebaseLimit else 3L

                // A timeout becomes an IOException caught below. last_sync_time is then left
                // unchanged, so the next call tries the server again.
                val snapshot = withTimeoutOrNull(8000) {
                    securityRef.child("users").child(deviceId).get().await()
                } ?: throw IOException("Firebase security check timeout")

                if (!snapshot.exists()) {
                    val status = registerNewUser()
                    prefs.edit()
                        .putBoolean("is_blocked", status.isBlocked)
                        .putInt("violation_count", status.violationCount)
                        .putLong("last_sync_time", System.currentTimeMillis())
                        .putBoolean("force_refresh", false)
                        .apply()
                    result = status
                } else {
                    // Missing fields default to 0 violations and not blocked.
                    val count = snapshot.child("violationCount").getValue(Int::class.java) ?: 0
                    val blocked = snapshot.child("isBlocked").getValue(Boolean::class.java) ?: false
                    // Records without adsDisabled get it written as false. That write is not
                    // awaited, and its failure is ignored.
                    val adsDisabled = if (snapshot.hasChild("adsDisabled")) {
                        snapshot.child("adsDisabled").getValue(Boolean::class.java) ?: false
                    } else {
                        try {
                            securityRef.child("users").child(deviceId).child("adsDisabled").setValue(false)
                        } catch (e: Exception) {}
                        false
                    }

                    // The cache is updated before the threshold check. If that check blocks the
                    // device, is_blocked is overwritten again just after.
                    prefs.edit()
                        .putBoolean("is_blocked", blocked)
                        .putBoolean("ads_disabled_cached", adsDisabled)
                        .putInt("violation_count", count)
                        .putLong("last_sync_time", System.currentTimeMillis())
                        .putBoolean("force_refresh", false)
                        .apply()

                    // The scan reports only the first matching package. Only a "Sniffer/Tool"
                    // result is stored here, as "Name (package)", replacing any earlier value. An
                    // ad-blocker result is ignored on this path.
                    val scanResults = getDetectedToolInfo()
                    if (scanResults.isNotEmpty() && scanResults["type"] == "Sniffer/Tool") {
                        val detectedAppName = scanResults["appName"]
                        val detectedPackageId = scanResults["packageId"]
                        val amendedLabel = "$detectedAppName ($detectedPackageId)"
                        securityRef.child("users").child(deviceId).child("installedHostileApps").setValue(amendedLabel)
                    }

                    // Example: a count of 3 with a threshold of 3 on an unblocked record writes
                    // isBlocked=true and waits for it. If that write fails, the catch below
                    // returns the cached status, whose is_blocked was just set to false above. A
                    // record that is already blocked goes to the else branch.
                    result = if (!blocked && count >= blockThreshold) {
                        securityRef.child("users").child(deviceId).child("isBlocked").setValue(true).await()
                        prefs.edit().putBoolean("is_blocked", true).apply()
                        SecurityStatus(isBlocked = true, violationCount = count)
                    } else {
                        // Limits lastSeen writes to one per 20 minutes within this process. The
                        // write itself is not awaited.
                        if (System.currentTimeMillis() - lastUpdateTimestamp > UPDATE_INTERVAL) {
                            securityRef.child("users").child(deviceId).child("lastSeen").setValue(System.currentTimeMillis())
                            lastUpdateTimestamp = System.currentTimeMillis()
                        }
                        SecurityStatus(isBlocked = blocked, violationCount = count)
                    }
                }
            } catch (e: Exception) {
                Log.e("SecurityManager", "Sync Error: ${e.message}")
                // Any failure during the sync returns the last cached values, or false and 0 if
                // nothing was ever cached.
                result = SecurityStatus(isBlocked = prefs.getBoolean("is_blocked", false), violationCount = prefs.getInt("violation_count", 0))
            }
        } else {
            val cachedBlocked = prefs.getBoolean("is_blocked", false)
            val cachedViolation = prefs.getInt("violation_count", 0)
            result = SecurityStatus(isBlocked = cachedBlocked, violationCount = cachedViolation)
        }

        return result
    }

    /**
     * Never touches the network, so it can be called from non-suspending code.
     */
    fun getLocalSecurityStatus(): SecurityStatus {
        val cachedBlocked = prefs.getBoolean("is_blocked", false)
        val cachedViolation = prefs.getInt("violation_count", 0)
        return SecurityStatus(isBlocked = cachedBlocked, violationCount = cachedViolation)
    }

    // Resumes with the violation count and the block threshold
    suspend fun reportViolation(reason: String): Pair<Int, Long> {
        // Uses the same threshold rule as checkSecurityStatus: a non-positive limit means 3.
        val firebaseLimit = FirebaseRemoteConfig.getInstance().getLong("security_violation_limit")
        val blockThreshold = if (firebaseLimit > 0) firebaseLimit else 3L

        // The scan runs before suspending, because the block passed to suspendCancellableCoroutine
        // cannot call suspend functions.
        val scanResults = getDetectedToolInfo()

        return suspendCancellableCoroutine<Pair<Int, Long>> { continuation ->
            try {
                val userRef = securityRef.child("users").child(deviceId)
                // The continuation is passed to ViolationTransactionHandler, so this call
                // completes only when that handler resumes it. The false argument tells Firebase
                // not to fire local events for intermediate transaction states.
                userRef.runTransaction(ViolationTransactionHandler(reason, scanResults, blockThreshold, continuation, this@SecurityManager), false)
            } catch (e: Throwable) {
                Log.e("SecurityManager", "Transaction error: ${e.message}", e)
                // The isActive check avoids resuming a continuation that is already completed or
                // cancelled. When the transaction cannot be started, it falls back to a count of
                // 0.
                if (continuation.isActive) {
                    continuation.resume(Pair(0, blockThreshold), null)
                }
            }
        }
    }

    /**
     * On API 28 and later, it reads the current signers from signingInfo; earlier versions use the
     * deprecated signatures field. Only the first certificate is hashed. A SHA-256 digest is 32
     * bytes, giving 32 uppercase hex pairs joined by colons. No signers, or any exception, yields
     * an empty string.
     */
    fun getAppSignatureSha256(context: Context): String {
        return try {
            val pm = context.packageManager
            val packageName = context.packageName
            val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                packageInfo.signatures
            }

            if (signatures != null && signatures.isNotEmpty()) {
                val md = MessageDigest.getInstance("SHA-256")
                val signatureBytes = signatures[0].toByteArray()
                val digestBytes = md.digest(signatureBytes)
                digestBytes.joinToString(":") { String.format("%02X", it) }
            } else {
                ""
            }
        } catch (e: Exception) {
            Log.e("SecurityManager", "Failed to compute app signature SHA-256", e)
            ""
        }
    }

    fun isAppIntegrityValid(): Boolean {
        return try {
            // 1. Native signature verification
            val isNativeIntegrityValid = validateNativeAppSignature(appContext)
            
            // 2. Java-side check that a signing certificate digest is available
            val signatureSha256 = getAppSignatureSha256(appContext)
            // Because failures produce an empty string, this check passes whenever a certificate
            // digest could be computed.
            val isJavaIntegrityValid = signatureSha256.isNotEmpty()
            
            // App is considered valid if BOTH native and Java checks pass
            isNativeIntegrityValid && isJavaIntegrityValid
        } catch (e: Exception) {
            // An exception from either check makes the app count as invalid.
            Log.e("SecurityManager", "App integrity check failed: ${e.message}")
            false
        }
    }

    /**
     * Every Firebase path in this class is keyed by this value.
     */
    val deviceId: String
        get() = uniqueDeviceId

    /**
     * Runs on the IO dispatcher because it walks every installed application. For each app, the
     * sniffer checks run before the ad-blocker check, and the loop stops at the first app that
     * matches either. The result therefore depends on PackageManager's ordering.
     */
    suspend fun getDetectedToolInfo(): Map<String, String> {
        return withContext(Dispatchers.IO) {
            try {
                val packageManager = appContext.packageManager
                val installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

                for (appInfo in installedApps) {
                    val packageName = appInfo.packageName
                    val appName = packageManager.getApplicationLabel(appInfo).toString()
                    val packageNameLower = packageName.lowercase()
                    val appNameLower = appName.lowercase()

                    // Check if package/name matches known sniffers OR contains general keywords
                    val isSnifferFromList = snifferPackages.contains(packageName)
                    // These are substring matches on lowercased text. For example, a package id
                    // containing "pcap" matches, even when it is absent from snifferPackages.
                    val isGeneralKeywordMatch = packageNameLower.contains("packetcapture") ||
                            packageNameLower.contains("internet capture") ||
                            packageNameLower.contains("sniffer") ||
                            packageNameLower.contains("pcap") ||
                            packageNameLower.contains("network capture") ||
                            appNameLower.contains("packet capture") ||
                            appNameLower.contains("sniffer") ||
                            appNameLower.contains("pcap") ||
                            appNameLower.contains("network capture")

                    if (isSnifferFromList || isGeneralKeywordMatch) {
                        // return@withContext leaves the whole scan, not just this iteration, so
                        // later apps are never examined.
                        return@withContext mapOf(
                            "packageId" to packageName,
                            "appName" to appName,
                            "type" to "Sniffer/Tool"
                        )
                    }

                    // Check if known adblocker
                    if (adBlockerPackages.contains(packageName)) {
                        return@withContext mapOf(
                            "packageId" to packageName,
                            "appName" to appName,
                            "type" to "Ad-Blocker (VPN)"
                        )
                    }
                }
                // An empty map means no match, and callers check isNotEmpty before reading keys.
                emptyMap<String, String>()
            } catch (e: Exception) {
                Log.e("SecurityManager", "Failed to detect sniffer/toolinfo: ${e.message}")
                emptyMap<String, String>()
            }
        }
    }

    /**
     * Compared to the package id by exact match, case included, unlike the keyword checks above.
     */
    private val snifferPackages = listOf(
        "com.guoshi.httpcanary",
        "app.greyshirts.sslcapture",
        "com.minhui.networkcapture",
        "com.evbadrit.network_log",
        "com.emanuelef.remote_capture",
        "com.packetsniffer.xp",
        "com.vnet.pcap_trace",
        "com.dnn.pcapcapture",
        "com.hsv.itunnel",
        "org.pcap4j",
        "com.paramount.captura",
        "jp.co.taosoftware.android.packetcapture"
    )

    /**
     * Checked by exact package id only, and only after the sniffer checks fail for the same app.
     */
    private val adBlockerPackages = listOf(
        "com.adguard.android",
        "com.adguard.android.content_blocker",
        "org.blokada.alarm.dns",
        "org.blokada.origin.dns",
        "dns66.org.dns66",
        "eu.faircode.netguard",
        "com.disconnect.android.vpn",
        "app.greyshirts.firewall",
        "org.adblockplus.adblockplusandroid"
    )


    /**
     * The check runs on the IO dispatcher, and any exception it throws is reported as false.
     */
    suspend fun isVpnActive(): Boolean = withContext(Dispatchers.IO) {
        try {
            NetworkPrivacyCheck(1, this@SecurityManager).check()
        } catch (e: Exception) {
            false
        }
    }

    suspend fun isPrivateDnsActive(): Boolean = withContext(Dispatchers.IO) {
        try {
            // Private DNS was introduced in API 28, so older versions return false without running
            // the check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                NetworkPrivacyCheck(0, this@SecurityManager).check()
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }
}
