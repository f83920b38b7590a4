package unnamed;

/** protobuf MessageInfoFactory: which message classes it describes, and their schema info. */
public interface MessageInfoSource {
    boolean isSupported(Class<?> messageType);

    /**
     * Call only for a type that isSupported has accepted.
     */
    MessageSchemaInfo getMessageInfo(Class<?> messageType);
}
