package unnamed;

import androidx.media3.exoplayer.image.ImageDecoder;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoderException;

public abstract class ImageDecoderUtilsKt {
   public static Object dequeueOutputBuffer(ImageDecoder decoder) throws ImageDecoderException {
      return decoder.dequeueOutputBuffer();
   }

   /**
    * buffer must be a DecoderInputBuffer, or the cast throws ClassCastException.
    */
   public static void queueInputBuffer(ImageDecoder decoder, Object buffer) throws ImageDecoderException {
      decoder.queueInputBuffer((DecoderInputBuffer)buffer);
   }
}
