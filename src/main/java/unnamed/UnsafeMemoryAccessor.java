package unnamed;

/** protobuf ListFieldSchemaFull, the list accessor for full (non-lite) messages. */
public final class UnsafeMemoryAccessor {
}
