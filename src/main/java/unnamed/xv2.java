package unnamed;

import com.bumptech.glide.util.Util;

public abstract class xv2 {
    /** Glide's Util.isValidDimensions. */
    public static boolean i(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
