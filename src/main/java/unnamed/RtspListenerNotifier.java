/*
 * Static entry points take a listener and an exception, and one also takes a message list; calling
 * them sends nothing anywhere.
 */
package unnamed;

import androidx.media3.exoplayer.rtsp.RtspMessageChannel;

import java.util.List;

/** No-op failure callbacks for a {@link RtspMessageChannel.MessageListener}. */
public abstract class RtspListenerNotifier {

  public static void notifyError(RtspMessageChannel.MessageListener listener, Exception error) {}

  public static void notifyErrorWithMessages(
          RtspMessageChannel.MessageListener listener, List<String> messages, Exception error) {}

}
