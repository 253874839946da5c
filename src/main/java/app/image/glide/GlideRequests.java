/*
 * Subclass of Glide's RequestManager that hands out GlideRequest builders. i builds one for a
 * given resource class, j starts from i with Bitmap, and m and n start from k and then set a
 * model. q makes sure the options given to the parent are a GlideRequestOptions, wrapping any
 * other kind by copying.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates {@link GlideRequest} builders and wraps plain request options
 * in {@link GlideRequestOptions}.
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull final com.bumptech.glide.Glide glide,
                       @NonNull final Lifecycle lifecycle,
                       @NonNull final RequestManagerTreeNode requestManagerTreeNode,
                       @NonNull final Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @Override
  @NonNull
  @CheckResult
  public RequestBuilder i(@NonNull final Class resourceClass) {
    // Parent fields b and c fill the Glide and Context positions of the GlideRequest constructor,
    // and each call creates a new builder.
    return new GlideRequest<>(b, this, resourceClass, c);
  }

  @Override
  @NonNull
  @CheckResult
  public RequestBuilder j() {
    // Builds a Bitmap-typed request through the i override and applies RequestManager.n to it via
    // A_2.
    return (GlideRequest) i(Bitmap.class).A_2(RequestManager.n);
  }

  @Override
  @NonNull
  @CheckResult
  public RequestBuilder k() {
    // The cast throws ClassCastException if the parent's k returns a builder that is not a
    // GlideRequest.
    return (GlideRequest) super.k();
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder m(@Nullable final Object model) {
    // G on a GlideRequest changes the builder in place and returns it, so ignoring G's return
    // value and returning request keeps the model.
    RequestBuilder request = k();
    request.G(model);
    return (GlideRequest) request;
  }

  @CheckResult
  @NonNull
  @Override
  public RequestBuilder n(@Nullable final String model) {
    RequestBuilder request = k();
    request.H(model);
    return (GlideRequest) request;
  }

  @SuppressWarnings("PMD.UnnecessaryOverridingMethod")
  @Override
  public void q(@NonNull final RequestOptions requestOptions) {
    // Options that are already GlideRequestOptions go straight through; any other RequestOptions
    // is copied into a new GlideRequestOptions, so the parent always receives this subclass.
    if (requestOptions instanceof GlideRequestOptions) {
        super.q(requestOptions);
    } else {
        super.q(new GlideRequestOptions().copyFrom(requestOptions));
    }
  }
}
