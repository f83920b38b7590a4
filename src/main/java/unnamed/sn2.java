package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A load target under the short names the frame loader uses (Glide's Target): a removes and b
 * asks for a size callback, c sets and g gets the request, d takes the loaded resource, e and f
 * are told that a load started or failed, h that it was cleared.
 */
public interface sn2 {
    void onStart();

    void onStop();

    void onDestroy();

    void a(xe2 sizeReadyCallback);

    s42 g();

    void b(xe2 sizeReadyCallback);

    void c(s42 request);

    void e(Drawable drawable);

    void f(Drawable drawable);

    void d(Object resource);

    void h(Drawable drawable);
}
