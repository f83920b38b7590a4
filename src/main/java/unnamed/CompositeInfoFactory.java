package unnamed;

/** The message info factories a schema factory asks in turn (protobuf CompositeMessageInfoFactory). */
public final class CompositeInfoFactory {
    /**
     * The array order is the order in which the factories are asked.
     */
    public InfoFactory[] factories;
}
