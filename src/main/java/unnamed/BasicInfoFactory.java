package unnamed;

/**
 * A MessageInfoResolver under the name the schema factory uses: type 0 (DEFAULT) describes
 * generated messages, any other type nothing.
 */
public final class BasicInfoFactory implements InfoFactory {
    public static final BasicInfoFactory DEFAULT = new BasicInfoFactory(0);

    public final MessageInfoResolver resolver;

    public BasicInfoFactory(int type) {
        this.resolver = type == 0 ? MessageInfoResolver.DEFAULT : new MessageInfoResolver(type);
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        return this.resolver.isSupported(messageType);
    }

    @Override
    public MessageSchemaInfo getMessageInfo(Class<?> messageType) {
        return this.resolver.getMessageInfo(messageType);
    }
}
