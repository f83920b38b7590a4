/*
 * Rate-limits callers with a thread-safe pool kept in thousandths of a permit. Each tryAcquire
 * first adds tokens for elapsed time under a lock, then takes one permit with a compare-and-set
 * loop.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class TokenBucket {
    public final AtomicInteger tokens;
    public final int capacity;
    public final int refillRate;
    public final int threshold;
    private long lastRefillNanos = System.nanoTime();

    /**
     * Both arguments are scaled by 1000 and truncated, e.g. 10 permits at 2 per second give
     * capacity 10000, refill 2000 per second and threshold 5000, and the bucket starts full.
     */
    public TokenBucket(float maxPermits, float permitsPerSecond) {
        this.refillRate = (int) (permitsPerSecond * 1000);
        this.capacity = (int) (maxPermits * 1000);
        this.threshold = this.capacity / 2;
        tokens = new AtomicInteger();
        tokens.set(capacity);
    }

    public boolean tryAcquire() {
        // Permits come back at refillRate a second since the last refill, up to capacity.
        synchronized (this) {
            long now = System.nanoTime();
            // For example, 0.5 s elapsed at refillRate 2000 adds 1000 units; the clock moves
            // forward only when at least one unit is added.
            int refill = (int) Math.min(capacity, (now - lastRefillNanos) / 1e9 * refillRate);
            if (refill > 0) {
                lastRefillNanos = now;
                tokens.accumulateAndGet(refill, (current, added) -> Math.min(capacity, current + added));
            }
        }
        while (true) {
            int currentTokens = tokens.get();
            if (currentTokens == 0) {
                return false; // No tokens left, reject immediately
            }

            // One permit costs 1000 units
            int newTokens = currentTokens - 1000;
            if (tokens.compareAndSet(currentTokens, Math.max(newTokens, 0))) {
                // Returns true only when more than half the capacity remains after taking: 10000
                // to 9000 gives true, 5500 to 4500 gives false, and a pool below 1000 drops to 0
                // and also gives false.
                return newTokens > threshold;
            }
        }
    }

    /**
     * Equality and hash use only capacity and refill rate, so buckets holding different token
     * counts can still be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof TokenBucket) {
            TokenBucket that = (TokenBucket) obj;
            return this.capacity == that.capacity && this.refillRate == that.refillRate;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{capacity, refillRate});
    }
}
