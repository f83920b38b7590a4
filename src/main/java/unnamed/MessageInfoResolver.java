/*
 * Finds schema info for message classes, selected by the type code. Only type 0 supports anything:
 * ProtoMessage subclasses, whose info comes from the default instance's dynamicMethod(3). Any
 * other code reports nothing as supported and throws if asked for info.
 */
package unnamed;

/** Looks up {@link MessageSchemaInfo} for generated message classes. */
public final class MessageInfoResolver implements MessageInfoSource {

  /**
   * Shared instance using type 0, the only code that returns info.
   */
  public static final MessageInfoResolver DEFAULT = new MessageInfoResolver(0);

  public final int type;

  public MessageInfoResolver(int type) {
    this.type = type;
  }

  @Override
  public final boolean isSupported(Class<?> messageType) {
    switch (type) {
      case 0:
        return ProtoMessage.class.isAssignableFrom(messageType);
      default:
        return false;
    }
  }

  @Override
  public final MessageSchemaInfo getMessageInfo(Class<?> messageType) {
    switch (type) {
      case 0:
        // Non-ProtoMessage classes fail with IllegalArgumentException before any reflection.
        if (!ProtoMessage.class.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException(
              "Unsupported message type: " + messageType.getName());
        }

        // Any failure inside the try, including the MessageSchemaInfo cast, becomes a
        // RuntimeException naming the class.
        try {
          return (MessageSchemaInfo)
              ProtoMessage.defaultInstanceOf(messageType.asSubclass(ProtoMessage.class))
                  .dynamicMethod(3);
        } catch (Exception e) {
          throw new RuntimeException(
              "Unable to get message info for " + messageType.getName(), e);
        }
      default:
        throw new IllegalStateException("This should never be called.");
    }
  }
}
