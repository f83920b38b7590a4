/*
 * Glide target that loads a bitmap at its original size and hands it on through an Android
 * Handler. Glide asks getSize, which answers at once, then calls onResourceReady, which stores the
 * bitmap and posts a message whose obj is this target, so the handler reads resource from it.
 * onLoadCleared drops the bitmap again. The lifecycle and placeholder callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;

public final class ImageTarget implements Target<Bitmap> {
  public final int width;
  public final int height;
  public final Handler handler;
  public final int what;
  /**
   * Passed to sendMessageAtTime, which reads it as an absolute SystemClock.uptimeMillis time, not
   * as a delay from now.
   */
  public final long delayMillis;
  /**
   * Set by Glide through setRequest and handed back by getRequest, so Glide can find and clear an
   * earlier load on this target.
   */
  public Request request;
  /**
   * Set by onResourceReady and read by the handler through the message obj; it is null again after
   * onLoadCleared.
   */
  public Bitmap resource;

  public ImageTarget(final Handler handler, final int what, final long delayMillis) {
    // Both dimensions are fixed at Target.SIZE_ORIGINAL, and construction throws if Glide rejects
    // that pair.
    if (!Util.isValidDimensions(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: "
              + Target.SIZE_ORIGINAL
              + " and height: "
              + Target.SIZE_ORIGINAL);
    }
    this.width = Target.SIZE_ORIGINAL;
    this.height = Target.SIZE_ORIGINAL;
    this.handler = handler;
    this.what = what;
    this.delayMillis = delayMillis;
  }

  @Override
  public final void onStart() {}

  @Override
  public final void onStop() {}

  @Override
  public final void onDestroy() {}

  /**
   * Nothing to remove, since getSize calls back at once and no callback is ever left waiting.
   */
  @Override
  public final void removeCallback(final SizeReadyCallback sizeReadyCallback) {}

  @Override
  public final Request getRequest() {
    return this.request;
  }

  @Override
  public final void getSize(final SizeReadyCallback sizeReadyCallback) {
    // The fixed Target.SIZE_ORIGINAL size is reported at once, with no layout wait.
    sizeReadyCallback.onSizeReady(this.width, this.height);
  }

  @Override
  public final void setRequest(final Request request) {
    this.request = request;
  }

  @Override
  public final void onLoadStarted(final Drawable drawable) {}

  @Override
  public final void onLoadFailed(final Drawable drawable) {}

  @Override
  public final void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
    this.resource = resource;
    final Handler handler = this.handler;
    // The message has what 1 and obj this target, so the handler side gets the bitmap from the
    // target's resource field.
    handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
  }

  @Override
  public final void onLoadCleared(final Drawable drawable) {
    // Glide may reuse or recycle a cleared bitmap, so the reference is dropped; a message still
    // queued then finds resource null.
    this.resource = null;
  }
}
