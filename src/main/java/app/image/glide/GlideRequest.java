package app.image.glide;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import p.e.a.g;
import p.e.a.i;
import p.e.a.j;
import p.e.a.o.m;
import p.e.a.o.n;
import p.e.a.o.s;
import p.e.a.o.u.k;
import p.e.a.o.w.c.l;
import p.e.a.s.a;
import p.e.a.s.d;

/**
 * Request builder whose option methods hand back this builder type.
 */
public class GlideRequest<TranscodeType> extends i<TranscodeType> implements Cloneable {

  /**
   * Passes every argument straight to the inherited constructor.
   */
  public GlideRequest(@NonNull final p.e.a.c glide,
               @NonNull final j requestManager,
               @NonNull final Class<TranscodeType> transcodeClass,
               @NonNull final Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Casting works only while the inherited call returns a GlideRequest. Otherwise it throws
   * ClassCastException.
   */
  @Override
  @CheckResult
  @NonNull
  public i A_2(@NonNull final a options) {
    return (GlideRequest<TranscodeType>) super.A_2(options);
  }

  @Override
  @CheckResult
  @NonNull
  public i F(@Nullable final d listener) {
    this.I = null;
    super.z(listener);
    return this;
  }

  /**
   * Stores the model and sets K on this builder in place; nothing is copied. A null model is
   * accepted and stored as is.
   */
  @Override
  @CheckResult
  @NonNull
  public i G(@Nullable final Object model) {
    this.H = model;
    this.K = true;
    return this;
  }

  /**
   * Stores the String model the same way as the Object overload does.
   */
  @Override
  @CheckResult
  @NonNull
  public i H(@Nullable final String model) {
    this.H = model;
    this.K = true;
    return this;
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> c_4() {
    return (GlideRequest<TranscodeType>) super.c_4();
  }

  /**
   * Goes to super.A_2, not super.a, so options passed through either method take the same path.
   */
  @Override
  @CheckResult
  @NonNull
  public a a(@NonNull final a other) {
    return (GlideRequest<TranscodeType>) super.A_2(other);
  }

  /**
   * Copies through c_4, so clone() and c_4() return the same kind of copy.
   */
  @Override
  @CheckResult
  public Object clone() throws CloneNotSupportedException {
    return c_4();
  }

  @Override
  @CheckResult
  @NonNull
  public a d(@NonNull final Class resourceClass) {
    return (GlideRequest<TranscodeType>) super.d(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public a e(@NonNull final k diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.e(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public a f(@NonNull final l transformation) {
    return (GlideRequest<TranscodeType>) super.f(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public a g(@DrawableRes final int resourceId) {
    return (GlideRequest<TranscodeType>) super.g(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public a j() {
    return (GlideRequest<TranscodeType>) super.j();
  }

  @Override
  @CheckResult
  @NonNull
  public a k() {
    return (GlideRequest<TranscodeType>) super.k();
  }

  @Override
  @CheckResult
  @NonNull
  public a l() {
    return (GlideRequest<TranscodeType>) super.l();
  }

  @Override
  @CheckResult
  @NonNull
  public a n(final int width, final int height) {
    return (GlideRequest<TranscodeType>) super.n(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public a p(@DrawableRes final int resourceId) {
    return (GlideRequest<TranscodeType>) super.p(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public a q(@NonNull final g priority) {
    return (GlideRequest<TranscodeType>) super.q(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public a s(@NonNull final n option, @NonNull final Object value) {
    return (GlideRequest<TranscodeType>) super.s(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public a t(@NonNull final m option) {
    return (GlideRequest<TranscodeType>) super.t(option);
  }

  @Override
  @CheckResult
  @NonNull
  public a u(final boolean skip) {
    return (GlideRequest<TranscodeType>) super.u(skip);
  }

  /**
   * Calls w with the second argument fixed to true instead of calling super.v.
   */
  @Override
  @CheckResult
  @NonNull
  public a v(@NonNull final s transformation) {
    return (GlideRequest<TranscodeType>) w(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public a y(final boolean enabled) {
    return (GlideRequest<TranscodeType>) super.y(enabled);
  }

  /**
   * Returns this builder itself, whatever the inherited z returns.
   */
  @Override
  @CheckResult
  @NonNull
  public i z(@Nullable final d requestListener) {
    super.z(requestListener);
    return this;
  }
}
