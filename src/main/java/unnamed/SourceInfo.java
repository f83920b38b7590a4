package unnamed;

/** okio's Timeout as a Source reports it. */
public final class SourceInfo {
}
