package unnamed;

/** protobuf MessageLiteOrBuilder: a message or its builder. */
public interface MessageAccessor {
}
