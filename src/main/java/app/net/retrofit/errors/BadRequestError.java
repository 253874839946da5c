/*
 * Plain ApiError subtype that ErrorResolver returns for HTTP 400 unless the error code is
 * THREE_D_SECURE_FAILURE; callers can tell it apart only by its type.
 */
package app.net.retrofit.errors;

import androidx.annotation.Nullable;

import retrofit2.Response;

import app.network.convert.GsonConverterHolder;
import app.response.ErrorResponse;

public class BadRequestError extends ApiError {
  public BadRequestError(Response response, GsonConverterHolder config, @Nullable ErrorResponse errorResponse) {
    super(response, config, errorResponse);
  }
}
