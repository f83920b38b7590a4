package unnamed;

import androidx.media3.exoplayer.image.ImageDecoder;

public abstract class ImageDecoderUtilsKt {
   public static Object dequeueOutputBuffer(ImageDecoder decoder) {
      return decoder.dequeueOutputBuffer_2();
   }

   /**
    * buffer must be a DecoderInputBuffer, or the cast throws ClassCastException.
    */
   public static void queueInputBuffer(ImageDecoder decoder, Object buffer) {
      decoder.queueInputBuffer((DecoderInputBuffer)buffer);
   }
}
