/*
 * ErrorResolver returns this for any 404 before any error code check, so a 404 never becomes
 * LoyaltyHttpError; it adds no state to ApiError.
 */
package app.net.retrofit.errors;

import androidx.annotation.Nullable;

import retrofit2.Response;

import app.network.convert.GsonConverterHolder;
import app.response.ErrorResponse;

/**
 * Error for HTTP 404 responses.
 */
@SuppressWarnings("WeakerAccess")
public class NotFoundError extends ApiError {

  public NotFoundError(Response response, GsonConverterHolder config, @Nullable ErrorResponse errorResponse) {
    super(response, config, errorResponse);
  }
}
