package unnamed;

/** protobuf GeneratedMessageLite: a message whose fields are values, so a field-by-field copy is a full copy. */
public abstract class BaseMessage implements Cloneable {
    public BaseMessage copy() {
        try {
            return (BaseMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
