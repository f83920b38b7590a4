/*
 * Immutable value that wraps a list of log requests. Its equality, hash and string form all come
 * from that list alone, so two instances holding equal lists compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends AbstractLogBatch {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests) {
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AbstractLogBatch)) {
            return false;
        } else {
            ArrayList otherRequests = ((BatchedLogRequest) other).logRequests;
            return this.logRequests.equals(otherRequests);
        }
    }

    @Override
    public final int hashCode() {
        // The XOR with 1000003 keeps the hash a pure function of the list hash, so equal lists
        // still hash alike.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
