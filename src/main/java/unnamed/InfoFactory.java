package unnamed;

/** The name the protobuf schema factory uses for MessageInfoSource (MessageInfoFactory). */
public interface InfoFactory extends MessageInfoSource {
}
