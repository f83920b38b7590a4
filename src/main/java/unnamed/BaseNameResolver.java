package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** gRPC NameResolver.Listener2: receives resolved addresses or the error that stopped resolution. */
public abstract class BaseNameResolver {
    public abstract void onError(ResolutionError error);

    public abstract void acceptResolvedAddresses(ResolvedResult result);

    /** AppCompat's AppCompatResources.getDrawable (the compound button's drawable by id). */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
