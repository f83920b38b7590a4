package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * The bitmap pool that frames go back to, Glide's {@link BitmapPool}.
 */
public final class FrameBitmapPool {
    public final BitmapPool pool;

    public FrameBitmapPool(BitmapPool pool) {
        this.pool = pool;
    }

    public void put(Bitmap bitmap) {
        this.pool.put(bitmap);
    }
}
