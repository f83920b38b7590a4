package unnamed;

/** A bundle of a client and its resource pool, made by MultiHandler.createInstance. */
public final class ChatDependencies {
    public final ApiClient client;
    public final ResourcePool pool;

    /**
     * Both are stored as given; neither is checked for null.
     */
    public ChatDependencies(ApiClient client, ResourcePool pool) {
        this.client = client;
        this.pool = pool;
    }
}
