package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class ImageTarget implements sn2 {
  public final int width;
  public final int height;
  public final Handler handler;
  public final int what;
  public final long delayMillis;
  public s42 request;
  public Bitmap resource;

  public ImageTarget(final Handler handler, final int what, final long delayMillis) {
    // Both dimensions are fixed at Integer.MIN_VALUE, and construction throws if xv2.i rejects
    // that pair.
    if (!xv2.i(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
      throw new IllegalArgumentException(
          "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
              + " width: "
              + Integer.MIN_VALUE
              + " and height: "
              + Integer.MIN_VALUE);
    }
    this.width = Integer.MIN_VALUE;
    this.height = Integer.MIN_VALUE;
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

  @Override
  public final void a(final xe2 sizeReadyCallback) {}

  @Override
  public final s42 g() {
    return this.request;
  }

  @Override
  public final void b(final xe2 sizeReadyCallback) {
    // The fixed Integer.MIN_VALUE size is reported at once, with no layout wait.
    sizeReadyCallback.k(this.width, this.height);
  }

  @Override
  public final void c(final s42 request) {
    this.request = request;
  }

  @Override
  public final void e(final Drawable drawable) {}

  @Override
  public final void f(final Drawable drawable) {}

  @Override
  public final void d(final Object o) {
    this.resource = (Bitmap) o;
    final Handler handler = this.handler;
    // sendMessageAtTime takes an absolute uptimeMillis time rather than a delay, so delayMillis
    // must already be on that clock; the message carries this target with code 1.
    handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
  }

  @Override
  public final void h(final Drawable drawable) {
    // Drops the bitmap reference so a cleared load holds no stale image.
    this.resource = null;
  }
}
