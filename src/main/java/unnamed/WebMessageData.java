package unnamed;

/** A message posted from a page: a string or an array buffer, with its ports (androidx.webkit's WebMessageCompat). */
public final class WebMessageData {
    public final String data;
    public final byte[] arrayBuffer;
    /** The message ports the page handed over with the message. */
    public WebMessagePortImpl[] ports;

    /**
     * Each constructor nulls the other payload, so whichever field is set tells the message's
     * kind.
     */
    public WebMessageData(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public WebMessageData(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
