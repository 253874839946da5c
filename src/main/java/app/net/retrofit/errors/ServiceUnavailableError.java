/*
 * ErrorResolver returns this for every 503, even when the body fails to parse, in which case
 * errorCode stays null; it only narrows ApiError's type.
 */
package app.net.retrofit.errors;

import androidx.annotation.Nullable;

import retrofit2.Response;

import app.network.convert.GsonConverterHolder;
import app.response.ErrorResponse;

/**
 * Error for HTTP 503 responses.
 */
@SuppressWarnings({ "WeakerAccess", "unused" })
public class ServiceUnavailableError extends ApiError {

  public ServiceUnavailableError(Response response, GsonConverterHolder config, @Nullable ErrorResponse errorResponse) {
    super(response, config, errorResponse);
  }
}
