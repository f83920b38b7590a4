package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Lets Glide load into an {@link sn2} target: each Target call goes to the target's short-named
 * counterpart.
 */
public final class TargetAdapter implements Target<Bitmap> {
    public final sn2 target;

    public TargetAdapter(sn2 target) {
        this.target = target;
    }

    @Override
    public void onStart() {
        this.target.onStart();
    }

    @Override
    public void onStop() {
        this.target.onStop();
    }

    @Override
    public void onDestroy() {
        this.target.onDestroy();
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        this.target.e(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.target.f(errorDrawable);
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.target.d(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.target.h(placeholder);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        this.target.b(cb::onSizeReady);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        this.target.a(cb::onSizeReady);
    }

    @Override
    public void setRequest(Request request) {
        this.target.c(request == null ? null : new s42(request, this));
    }

    @Override
    public Request getRequest() {
        s42 request = this.target.g();
        return request == null ? null : request.request;
    }
}
