package unnamed;

/**
 * protobuf GeneratedMessageLite with the generated fields that ProtoBuilder sets: its default
 * instance and its dynamic methods (3 builds the message info).
 */
public abstract class ProtoMessage extends BaseMessage {
    /**
     * Starts as an empty string, never null.
     */
    public String label = "";
    public Payload payload;

    /**
     * The class needs a no-argument constructor. If it has none, or the constructor throws, a
     * ReflectiveOperationException reaches the caller.
     */
    public static ProtoMessage defaultInstanceOf(Class<? extends ProtoMessage> type) throws ReflectiveOperationException {
        return type.getDeclaredConstructor().newInstance();
    }

    public abstract Object dynamicMethod(int method);

    public static void setLabel(ProtoMessage message, String value) {
        message.label = value;
    }

    public static void setPayload(ProtoMessage message, Payload value) {
        message.payload = value;
    }
}
