package unnamed;

/**
 * Dedicated thread that runs runDecodeLoop on its decoder and ends when that call returns.
 */
public final class SimpleDecoderThread extends Thread {
    public final BaseSimpleDecoder decoder;

    public SimpleDecoderThread(BaseSimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        BaseSimpleDecoder.runDecodeLoop(this.decoder);
    }
}
