/*
 * No-op hook: notifyInvalidation accepts a listener and a renderer and ignores both.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public abstract class TrackSelectorHelper {

  public static void notifyInvalidation(
      TrackSelector.InvalidationListener invalidationListener, Renderer source) {
    // Do nothing.
  }
}
