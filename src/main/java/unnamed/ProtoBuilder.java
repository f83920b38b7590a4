/*
 * Sets fields on the wrapped ProtoMessage through its static setters, calling copyOnWrite before
 * each write.
 */
package unnamed;

/**
 * Builder that copies the wrapped message before each change.
 */
public final class ProtoBuilder extends BaseMessageBuilder implements MessageAccessor {
    public final void setLabel(String value) {
        this.copyOnWrite();
        // The cast requires the wrapped instance to be a ProtoMessage, otherwise
        // ClassCastException is thrown.
        ProtoMessage.setLabel(((ProtoMessage)this.instance), value);
    }

    public final void setPayload(Payload value) {
        this.copyOnWrite();
        ProtoMessage.setPayload(((ProtoMessage)this.instance), value);
    }

    public ProtoBuilder(BaseMessage message) {
        super(message);
    }
}
