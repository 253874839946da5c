package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import p.e.a.i;
import p.e.a.j;
import p.e.a.p.h;
import p.e.a.p.m;
import p.e.a.s.e;

/**
 * Request manager that creates {@link GlideRequest} builders and wraps plain request options
 * in {@link GlideRequestOptions}.
 */
public class GlideRequests extends j {

  public GlideRequests(@NonNull final p.e.a.c glide,
                       @NonNull final h lifecycle,
                       @NonNull final m requestManagerTreeNode,
                       @NonNull final Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  /**
   * Every request made here is a GlideRequest. The casts in j, m and n depend on that.
   */
  @Override
  @NonNull
  @CheckResult
  public i i(@NonNull final Class resourceClass) {
    return new GlideRequest<>(b, this, resourceClass, c);
  }

  @Override
  @NonNull
  @CheckResult
  public i j() {
    // Builds a Bitmap request with the options held in j.n merged in.
    return (GlideRequest) i(Bitmap.class).A_2(j.n);
  }

  @Override
  @NonNull
  @CheckResult
  public i k() {
    return (GlideRequest) super.k();
  }

  @NonNull
  @CheckResult
  @Override
  public i m(@Nullable final Object model) {
    // Sets the model on a request from k(); a null model is passed through.
    i request = k();
    request.G(model);
    return (GlideRequest) request;
  }

  @CheckResult
  @NonNull
  @Override
  public i n(@Nullable final String model) {
    i request = k();
    request.H(model);
    return (GlideRequest) request;
  }

  @SuppressWarnings("PMD.UnnecessaryOverridingMethod")
  @Override
  public void q(@NonNull final e requestOptions) {
    // Options that are already GlideRequestOptions pass through unchanged. Any other options are
    // copied into a new GlideRequestOptions, so the stored options are always of that class.
    if (requestOptions instanceof GlideRequestOptions) {
        super.q(requestOptions);
    } else {
        super.q(new GlideRequestOptions().copyFrom(requestOptions));
    }
  }
}
