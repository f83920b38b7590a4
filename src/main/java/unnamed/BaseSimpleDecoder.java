package unnamed;

import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.decoder.SimpleDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A media3 {@link SimpleDecoder} whose decode loop a decoder thread runs.
 */
public abstract class BaseSimpleDecoder<I extends DecoderInputBuffer, O extends DecoderOutputBuffer, E extends DecoderException>
        extends SimpleDecoder<I, O, E> {

    public BaseSimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        super(inputBuffers, outputBuffers);
    }

    /**
     * Runs the decoder's decode loop (SimpleDecoder's private run) on the calling thread until the
     * decoder is released.
     */
    public static void runDecodeLoop(BaseSimpleDecoder decoder) {
        try {
            Method run = SimpleDecoder.class.getDeclaredMethod("run");
            run.setAccessible(true);
            run.invoke(decoder);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
