package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public abstract class BitmapSizes {
    /** Glide's Util.getBitmapByteSize. */
    public static int byteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
