package app.image.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import p.e.a.g;
import p.e.a.o.m;
import p.e.a.o.n;
import p.e.a.o.s;
import p.e.a.o.u.k;
import p.e.a.o.w.c.l;
import p.e.a.s.a;
import p.e.a.s.e;

/**
 * Request options whose option methods hand back this options type.
 */
public final class GlideRequestOptions extends e implements Cloneable {

    /**
     * The cast is all this override adds. If the inherited call ever returns an object that is not
     * a GlideRequestOptions, it throws ClassCastException; the overrides below depend on the same
     * rule.
     */
    @Override
    @CheckResult
    @NonNull
    public a a(@NonNull final a other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public a b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public a c_4() {
        return (GlideRequestOptions) super.c_4();
    }

    /**
     * Copies through c_4, so clone() and c_4() always give the same kind of copy.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.c_4();
    }

    @Override
    @CheckResult
    @NonNull
    public a d(@NonNull final Class resourceClass) {
        return (GlideRequestOptions) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public a e(@NonNull final k diskCacheStrategy) {
        return (GlideRequestOptions) super.e(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public a f(@NonNull final l transformation) {
        return (GlideRequestOptions) super.f(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public a g(@DrawableRes final int resourceId) {
        return (GlideRequestOptions) super.g(resourceId);
    }

    /**
     * Unlike the other option methods, this one sets v on this object and returns it uncopied and
     * uncast. Anyone else holding this instance sees the change.
     */
    @SuppressWarnings("CheckResult")
    @Override
    @NonNull
    public a i() {
        v = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public a j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public a k() {
        return (GlideRequestOptions) super.k();
    }

    @Override
    @CheckResult
    @NonNull
    public a l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public a n(final int width, final int height) {
        return (GlideRequestOptions) super.n(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public a p(@DrawableRes final int resourceId) {
        return (GlideRequestOptions) super.p(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public a q(@NonNull final g priority) {
        return (GlideRequestOptions) super.q(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public a s(@NonNull final n option, @NonNull final Object value) {
        return (GlideRequestOptions) super.s(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public a t(@NonNull final m option) {
        return (GlideRequestOptions) super.t(option);
    }

    @Override
    @CheckResult
    @NonNull
    public a u(final boolean skip) {
        return (GlideRequestOptions) super.u(skip);
    }

    /**
     * Calls w with the second argument fixed to true instead of calling super.v.
     */
    @Override
    @CheckResult
    @NonNull
    public a v(@NonNull final s transformation) {
        return (GlideRequestOptions) w(transformation, true);
    }

    @Override
    @CheckResult
    @NonNull
    public a y(final boolean enabled) {
        return (GlideRequestOptions) super.y(enabled);
    }

    /**
     * Calls super.a directly, so it returns this class under its own type. GlideRequests uses it
     * on a fresh instance to wrap plain options.
     */
    @CheckResult
    @NonNull
    public GlideRequestOptions copyFrom(@NonNull final a<?> other) {
        return (GlideRequestOptions) super.a(other);
    }
}
