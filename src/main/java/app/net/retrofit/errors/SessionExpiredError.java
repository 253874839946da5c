/*
 * Returned by ErrorResolver for any 419, a status outside the standard HTTP set; the class keeps
 * ApiError's fields and only adds a distinct type.
 */
package app.net.retrofit.errors;

import androidx.annotation.Nullable;

import retrofit2.Response;

import app.network.convert.GsonConverterHolder;
import app.response.ErrorResponse;

/**
 * Error for HTTP 419 responses.
 */
@SuppressWarnings("WeakerAccess")
public class SessionExpiredError extends ApiError {

  public SessionExpiredError(Response response, GsonConverterHolder config, @Nullable ErrorResponse errorResponse) {
    super(response, config, errorResponse);
  }
}
