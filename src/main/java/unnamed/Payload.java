package unnamed;

/** The message type of ProtoMessage's payload field. */
public abstract class Payload extends BaseMessage {
}
