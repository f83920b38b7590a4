package unnamed;

/** protobuf GeneratedMessageLite.Builder: the message being built, copied before it is changed. */
public abstract class BaseMessageBuilder {
    public BaseMessage instance;

    public BaseMessageBuilder(BaseMessage message) {
        this.instance = message;
    }

    public final void copyOnWrite() {
        instance = instance.copy();
    }
}
