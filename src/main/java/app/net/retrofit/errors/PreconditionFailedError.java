/*
 * Plain ApiError subtype that ErrorResolver returns for every HTTP 412 response, whatever error
 * code its body holds, and also when the body fails to parse.
 */
package app.net.retrofit.errors;

import androidx.annotation.Nullable;

import retrofit2.Response;

import app.network.convert.GsonConverterHolder;
import app.response.ErrorResponse;

@SuppressWarnings({ "WeakerAccess", "unused" })
public class PreconditionFailedError extends ApiError {

  public PreconditionFailedError(Response response, GsonConverterHolder config, @Nullable ErrorResponse errorResponse) {
    super(response, config, errorResponse);
  }
}
