/*
 * Subclass of Glide's RequestBuilder whose overrides keep the builder's own type. Most overrides
 * forward to the superclass method of the same name and cast what comes back to GlideRequest. F,
 * G, H and z instead set fields or call the parent directly and then return this. Because the
 * results are cast, a chain of option calls stays on this class, and clone is routed through c_4
 * so that a copy is also a GlideRequest.
 */
package app.image.glide;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose option methods hand back this builder type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Passes all four arguments unchanged to RequestBuilder; this class declares no fields of its
   * own, so all builder state lives in the parent.
   */
  public GlideRequest(@NonNull final com.bumptech.glide.Glide glide,
               @NonNull final RequestManager requestManager,
               @NonNull final Class<TranscodeType> transcodeClass,
               @NonNull final Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder A_2(@NonNull final BaseRequestOptions options) {
    // The cast succeeds only while the parent returns this builder or another GlideRequest; any
    // other type raises ClassCastException at this line.
    return (GlideRequest<TranscodeType>) super.A_2(options);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder F(@Nullable final RequestListener listener) {
    this.I = null;
    super.z(listener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder G(@Nullable final Object model) {
    // Stores the model as given in H and sets K to true, changing this builder in place rather
    // than making a copy. G and H differ only in the declared type of the model.
    this.H = model;
    this.K = true;
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder H(@Nullable final String model) {
    this.H = model;
    this.K = true;
    return this;
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> c_4() {
    // Casting the parent's c_4 result here is what lets clone below hand back a GlideRequest.
    return (GlideRequest<TranscodeType>) super.c_4();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions a(@NonNull final BaseRequestOptions other) {
    // Calls the parent's A_2, not its a, so a and A_2 make the same parent call on this builder.
    return (GlideRequest<TranscodeType>) super.A_2(other);
  }

  @Override
  @CheckResult
  public Object clone() throws CloneNotSupportedException {
    // Goes through the c_4 override, so the copy carries the GlideRequest type.
    return c_4();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions d(@NonNull final Class resourceClass) {
    return (GlideRequest<TranscodeType>) super.d(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions e(@NonNull final DiskCacheStrategy diskCacheStrategy) {
    return (GlideRequest<TranscodeType>) super.e(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions f(@NonNull final DownsampleStrategy transformation) {
    return (GlideRequest<TranscodeType>) super.f(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions g(@DrawableRes final int resourceId) {
    return (GlideRequest<TranscodeType>) super.g(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions j() {
    return (GlideRequest<TranscodeType>) super.j();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions k() {
    return (GlideRequest<TranscodeType>) super.k();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions l() {
    return (GlideRequest<TranscodeType>) super.l();
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions n(final int width, final int height) {
    return (GlideRequest<TranscodeType>) super.n(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions p(@DrawableRes final int resourceId) {
    return (GlideRequest<TranscodeType>) super.p(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions q(@NonNull final Priority priority) {
    return (GlideRequest<TranscodeType>) super.q(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions s(@NonNull final Option option, @NonNull final Object value) {
    return (GlideRequest<TranscodeType>) super.s(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions t(@NonNull final Key option) {
    return (GlideRequest<TranscodeType>) super.t(option);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions u(final boolean skip) {
    return (GlideRequest<TranscodeType>) super.u(skip);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions v(@NonNull final Transformation transformation) {
    // Unlike the other overrides, this does not call the parent's v. It calls w with true as the
    // second argument and casts that result.
    return (GlideRequest<TranscodeType>) w(transformation, true);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions y(final boolean enabled) {
    return (GlideRequest<TranscodeType>) super.y(enabled);
  }

  @Override
  @CheckResult
  @NonNull
  public RequestBuilder z(@Nullable final RequestListener requestListener) {
    // Returns this instead of the parent's return value, so the chain stays typed as GlideRequest
    // without a cast.
    super.z(requestListener);
    return this;
  }
}
