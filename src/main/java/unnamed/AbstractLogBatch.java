package unnamed;

/** datatransport CCT's abstract BatchedLogRequest, the base of unnamed.BatchedLogRequest. */
public abstract class AbstractLogBatch {
}
