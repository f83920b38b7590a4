/*
 * Drives frame-by-frame animation by loading each frame of a FrameSequence as a Bitmap through one
 * Glide request and handing it to every registered AnimatedDrawable. The calls form a loop:
 * loadNextFrame starts a single load into an ImageTarget tied to the main-looper handler, and
 * onFrameReady takes a finished frame, makes it current, sends the previous frame to the handler
 * as message 2 and calls loadNextFrame again. isRunning, isLoadPending and isDestroyed gate the
 * loop, and a frame that arrives while stopped waits in pendingFrame. The constructor calls
 * setFrameTransformation, so the request always carries a transformation.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.UnitTransformation;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;
import java.util.ArrayList;

/** Loads animation frames one after another and hands them to its drawables. */
public final class AnimatedFrameDrawer {

  /**
   * AnimatedDrawable instances notified on every new frame; onFrameReady casts each entry to that
   * type.
   */
  public final ArrayList listeners;
  public int bitmapWidth;
  /**
   * A finished frame that arrived while not running; loadNextFrame delivers it before starting any
   * new load.
   */
  public ImageTarget pendingFrame;
  public final Handler handler;
  /**
   * Target of the load in flight; current is the frame on screen now.
   */
  public ImageTarget next;
  public ImageTarget current;
  /**
   * Set while a load is in flight, so loadNextFrame never starts a second one in parallel.
   */
  public boolean isLoadPending;
  public boolean isDestroyed;
  public final BitmapPool bitmapPool;
  public final FrameSequence frameSequence;
  public GlideRequest requestBuilder;
  public	boolean isRunning;
  /**
   * Initial bitmap, returned to the bitmap pool as soon as the first decoded frame replaces it.
   */
  public Bitmap firstFrame;
  public int bitmapHeight;
  public int frameByteSize;
  public final ImageRequestManager requestManager;

  public AnimatedFrameDrawer(
      Glide glide,
      FrameSequence gifDecoder,
      int width,
      int height,
      Bitmap firstFrame) {
    BitmapPool bitmapPool = glide.getBitmapPool();
    ContextWrapper context = new ContextWrapper(glide.getContext());
    ImageRequestManager requestManager = new ImageRequestManager(glide, Glide.with(context.getBaseContext()));
    ImageRequestManager loadRequestManager = new ImageRequestManager(glide, Glide.with(context.getBaseContext()));
    loadRequestManager.getClass();
    // Frames skip the disk cache and memory cache, use the animation pool and are sized to width
    // by height.
    GlideRequest request =
        new GlideRequest(loadRequestManager.loader, loadRequestManager, Bitmap.class, loadRequestManager.context)
            .apply(ImageRequestManager.BITMAP_OPTIONS)
            .apply(
                ((RequestSettings) new RequestSettings().diskCacheStrategy(DiskCacheStrategy.NONE)).useAnimationPool().skipMemoryCache()
                    .override(width, height));
    this.listeners = new ArrayList();
    this.requestManager = requestManager;
    // Main-looper handler; ImageTargets and the frame messages sent by onFrameReady go through it.
    Handler handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, 0));
    this.bitmapPool = bitmapPool;
    this.handler = handler;
    this.requestBuilder = request;
    this.frameSequence = gifDecoder;
    setFrameTransformation(UnitTransformation.get(), firstFrame);
  }

  public final void loadNextFrame() {
    if (this.isRunning && !this.isLoadPending) {
      ImageTarget pendingTarget = this.pendingFrame;
      if (pendingTarget != null) {
        this.pendingFrame = null;
        onFrameReady(pendingTarget);
        return;
      }
      this.isLoadPending = true;
      FrameSequence frameSequence = this.frameSequence;
      FrameList frameList = frameSequence.header;
      int size = frameList.frameCount;
      int frameDelay = 0;
      int frameIndex;
      // Delay of the frame now showing: 0 before the first frame (index below 0) or with no
      // frames, -1 for an index past the end. Example: frames with delays 100, 50 and index 1 give
      // 50, so the next frame is due 50 ms from now.
      if (size > 0 && (frameIndex = frameSequence.frameIndex) >= 0) {
        frameDelay = (frameIndex < 0 || frameIndex >= size) ? -1 : ((Frame) frameList.frames.get(frameIndex)).delay;
      }
      long uptimeMillis = SystemClock.uptimeMillis() + frameDelay;
      // Advances with wrap-around, e.g. index 2 of 3 frames becomes 0; frameCount must be positive
      // here because it is the divisor.
      int nextFrameIndex = (frameSequence.frameIndex + 1) % frameSequence.header.frameCount;
      frameSequence.frameIndex = nextFrameIndex;
      this.next = new ImageTarget(this.handler, nextFrameIndex, uptimeMillis);
      GlideRequest request = this.requestBuilder;
      // A random ObjectKey gives every frame request a different signature, even though the model
      // is always the same frameSequence object.
      RequestSettings signature = (RequestSettings) new RequestSettings().signature(new ObjectKey(Math.random()));
      request =
          request
              .apply(signature)
              .load(frameSequence);
      request.into(this.next, request);
    }
  }

  public final void onFrameReady(ImageTarget frame) {
    // Clearing the flag first lets the loadNextFrame call at the end start the next load.
    this.isLoadPending = false;
    if (this.isDestroyed) {
      // After destruction the frame is only sent to the handler as message 2 and the loop ends.
      this.handler.obtainMessage(2, frame).sendToTarget();
      return;
    }
    if (!this.isRunning) {
      this.pendingFrame = frame;
      return;
    }
    // A frame with no resource is not shown, but the loop still moves on to the next load.
    if (frame.resource != null) {
      Bitmap bitmap = this.firstFrame;
      if (bitmap != null) {
        this.bitmapPool.put(bitmap);
        this.firstFrame = null;
      }
      ImageTarget previousFrame = this.current;
      this.current = frame;
      ArrayList arrayList = this.listeners;
      for (int i = arrayList.size() - 1; i >= 0; i--) {
        AnimatedDrawable animatedDrawable = (AnimatedDrawable) arrayList.get(i);
        Drawable.Callback callback = animatedDrawable.getCallback();
        // Climbs nested Drawable callbacks to the outermost host; null means the drawable is
        // attached to nothing, so it is stopped.
        while (callback instanceof Drawable) {
          callback = ((Drawable) callback).getCallback();
        }
        if (callback == null) {
          animatedDrawable.stop();
          animatedDrawable.invalidateSelf();
        } else {
          animatedDrawable.invalidateSelf();
          AnimatedFrameDrawer frameDrawer = animatedDrawable.state.frameDrawer;
          ImageTarget currentFrame = frameDrawer.current;
          // Counts a finished loop when the frame shown is the last index. Example: 4 frames,
          // frame 3 shown, frameCount goes from 1 to 2; with maxLoops 2 the drawable stops. A
          // maxLoops of -1 never stops.
          if ((currentFrame != null ? currentFrame.what : -1) == frameDrawer.frameSequence.header.frameCount - 1) {
            animatedDrawable.frameCount++;
          }
          int maxLoops = animatedDrawable.maxLoops;
          if (maxLoops != -1 && animatedDrawable.frameCount >= maxLoops) {
            animatedDrawable.stop();
          }
        }
      }
      if (previousFrame != null) {
        // The replaced frame goes to the handler as message 2 only after every listener has moved
        // to the new one.
        this.handler.obtainMessage(2, previousFrame).sendToTarget();
      }
    }
    loadNextFrame();
  }

  /**
   * Both arguments must be non-null. The transformation applies to every later request. The bitmap
   * is kept until the first decoded frame arrives and sets frameByteSize and the dimensions.
   */
  public final void setFrameTransformation(Transformation<Bitmap> transformation, Bitmap bitmap) {
    Preconditions.checkNotNull(transformation, "Argument must not be null");
    Preconditions.checkNotNull(bitmap, "Argument must not be null");
    this.firstFrame = bitmap;
    // The second argument to transform is true, and the options are merged into the request every
    // later load uses.
    RequestSettings requestOptions = new RequestSettings().transform(transformation, true);
    this.requestBuilder = this.requestBuilder.apply(requestOptions);
    this.frameByteSize = Util.getBitmapByteSize(bitmap);
    this.bitmapWidth = bitmap.getWidth();
    this.bitmapHeight = bitmap.getHeight();
  }
}
