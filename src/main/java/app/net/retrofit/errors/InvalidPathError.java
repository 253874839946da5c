/*
 * Adds nothing to ApiError; ErrorResolver picks it over UnauthorizedError only when a 401 body
 * parses and its error code is exactly that string.
 */
package app.net.retrofit.errors;

import androidx.annotation.Nullable;

import retrofit2.Response;

import app.network.convert.GsonConverterHolder;
import app.response.ErrorResponse;

/**
 * Error for HTTP 401 responses with the AUTH_INVALID_PATH error code.
 */
@SuppressWarnings("WeakerAccess")
public class InvalidPathError extends ApiError {

  public InvalidPathError(Response response, GsonConverterHolder config, @Nullable ErrorResponse errorResponse) {
    super(response, config, errorResponse);
  }
}
