/*
 * Subclass of Glide's RequestOptions whose overrides mostly forward to the parent method of the
 * same name and cast the result back to GlideRequestOptions, so option chains keep this type. The
 * exceptions are i, which sets field v and returns this, and v, which calls w with true. clone
 * also goes through the parent's c_4. copyFrom is a typed entry over the parent's a, and
 * GlideRequests uses it to wrap plain options.
 */
package app.image.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose option methods hand back this options type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions a(@NonNull final BaseRequestOptions other) {
        // Passes other through unchanged; the cast holds only while the parent returns this
        // instance or another GlideRequestOptions.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public BaseRequestOptions c_4() {
        // Keeping the copy typed here means a cloned option set still offers the overrides in this
        // class.
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Calls the parent's c_4 directly, not the override above, but casts to the same type, so
        // the result matches c_4().
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions d(@NonNull final Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions e(@NonNull final DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions f(@NonNull final DownsampleStrategy transformation) {
        return (GlideRequestOptions) super.f(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions g(@DrawableRes final int resourceId) {
        return (GlideRequestOptions) super.g(resourceId);
    }

    @SuppressWarnings("CheckResult")
    @Override
    @NonNull
    public BaseRequestOptions i() {
        // Skips the parent's i entirely: it sets v to true on this instance and returns it. The
        // change is therefore applied in place, and dropping the return value loses nothing.
        v = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n(final int width, final int height) {
        return (GlideRequestOptions) super.n(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p(@DrawableRes final int resourceId) {
        return (GlideRequestOptions) super.p(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions q(@NonNull final Priority priority) {
        return (GlideRequestOptions) super.q(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s(@NonNull final Option option, @NonNull final Object value) {
        return (GlideRequestOptions) super.s(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t(@NonNull final Key option) {
        return (GlideRequestOptions) super.t(option);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u(final boolean skip) {
        return (GlideRequestOptions) super.u(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions v(@NonNull final Transformation transformation) {
        // Calls w with true instead of the parent's v, then casts whatever w returns.
        return (GlideRequestOptions) w(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y(final boolean enabled) {
        return (GlideRequestOptions) super.y(enabled);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions copyFrom(@NonNull final BaseRequestOptions<?> other) {
        // Makes the same parent call as a but declares GlideRequestOptions as its return type.
        // GlideRequests.q calls it on a fresh instance to copy in options that are not already of
        // this class.
        return (GlideRequestOptions) super.a(other);
    }
}
