package unnamed;

/** okio's Buffer as a Source reads into it. */
public final class DataBuffer {
}
