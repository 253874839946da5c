/*
 * ErrorResolver also returns this for a 401 whose body is missing, unparseable or lacks an error
 * code; it adds no fields to ApiError.
 */
package app.net.retrofit.errors;

import androidx.annotation.Nullable;

import retrofit2.Response;

import app.network.convert.GsonConverterHolder;
import app.response.ErrorResponse;

/**
 * Error for HTTP 401 responses other than AUTH_INVALID_PATH.
 */
@SuppressWarnings("WeakerAccess")
public class UnauthorizedError extends ApiError {

  public UnauthorizedError(Response response, GsonConverterHolder config, @Nullable ErrorResponse errorResponse) {
    super(response, config, errorResponse);
  }
}
