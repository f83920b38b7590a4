package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.Transaction;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Increments the violation counter, records the latest reason and a history entry, and sets
 * isBlocked once the count reaches the threshold; the result goes to the continuation as (count,
 * threshold).
 */
public final class ViolationTransactionHandler implements Transaction.Handler {
    public final String $reason;
    public final Map $details;
    public final long $threshold;
    public final CancellableContinuation $continuation;
    public final com.jalneno.lite.app.util.SecurityManager securityManager;

    public ViolationTransactionHandler(String reason, Map details, long threshold, CancellableContinuation continuation, com.jalneno.lite.app.util.SecurityManager securityManager) {
        this.$reason = reason;
        this.$details = details;
        this.$threshold = threshold;
        this.$continuation = continuation;
        this.securityManager = securityManager;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData mutableData) {
        Intrinsics.checkNotNullParameter(mutableData, "mutableData");
        
        // doTransaction can run again with fresher server data, so the count is re-read every
        // time; a missing node counts as 0.
        Integer currentCount = mutableData.child("violationCount").getValue(Integer.TYPE);
        int newCount = (currentCount != null ? currentCount.intValue() : 0) + 1;
        
        mutableData.child("violationCount").setValue(Integer.valueOf(newCount));
        mutableData.child("lastViolationReason").setValue(this.$reason);
        mutableData.child("lastViolationTime").setValue(ServerValue.TIMESTAMP);
        
        // The history key uses the client clock, while "time" uses the server timestamp; two
        // entries in the same millisecond share a key and the later one overwrites.
        final String timestampStr = String.valueOf(System.currentTimeMillis());
        final Pair reasonPair = new Pair("reason", this.$reason);
        
        final Map details = this.$details;
        String appName = (String) details.get("appName");
        // Missing details fall back to fixed labels so the history entry always has all five
        // fields.
        Pair pair = new Pair("toolName", appName != null ? appName : "Unknown");

        String packageId = (String) details.get("packageId");
        Pair pair2 = new Pair("packageId", packageId != null ? packageId : "unknown");

        String type = (String) details.get("type");
        Pair pair3 = new Pair("type", type != null ? type : "VPN");
        Pair pair4 = new Pair("time", ServerValue.TIMESTAMP);

        Map map2 = MapsKt.mapOf(reasonPair, pair, pair2, pair3, pair4);
        mutableData.child("violation_history").child(timestampStr).setValue(map2);
        
        // With threshold 3, the third violation blocks; nothing here ever clears isBlocked.
        if (newCount >= this.$threshold) {
            mutableData.child("isBlocked").setValue(Boolean.TRUE);
        }
        
        Transaction.Result result = Transaction.success(mutableData);
        Intrinsics.checkNotNullExpressionValue(result, "success(...)");
        return result;
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot dataSnapshot) {
        CancellableContinuation continuation = this.$continuation;
        long threshold = this.$threshold;
        
        // On error the continuation gets count 0 and the local prefs are left unchanged.
        if (error != null) {
            if (continuation.isActive()) {
                continuation.resume(new Pair(0, threshold), null);
            }
            return;
        }
        
        // A missing snapshot or node falls back to count 0 and not blocked.
        int newCount = 0;
        if (dataSnapshot != null) {
            DataSnapshot countNode = dataSnapshot.child("violationCount");
            
            if (countNode != null) {
                Integer countValue = countNode.getValue(Integer.TYPE);
                if (countValue != null) {
                    newCount = countValue.intValue();
                }
            }
        }
        
        boolean isBlocked = false;
        if (dataSnapshot != null) {
            DataSnapshot blockedNode = dataSnapshot.child("isBlocked");
            if (blockedNode != null) {
                Boolean blockedVal = blockedNode.getValue(Boolean.TYPE);
                if (blockedVal != null) {
                    isBlocked = blockedVal.booleanValue();
                }
            }
        }
        
        // Mirrors the server state locally; apply() writes asynchronously.
        this.securityManager.prefs.edit()
                .putBoolean("is_blocked", isBlocked)
                .putInt("violation_count", newCount)
                .putLong("last_sync_time", System.currentTimeMillis())
                .apply();
        
        if (continuation.isActive()) {
            continuation.resume(new Pair(newCount, threshold), null);
        }
    }
}
