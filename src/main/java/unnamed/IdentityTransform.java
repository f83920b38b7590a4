package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Returns every bitmap unchanged (Glide's UnitTransformation).
 */
public final class IdentityTransform implements Transformation<Bitmap> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
