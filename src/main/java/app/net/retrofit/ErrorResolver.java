/*
 * Maps a Retrofit response to null when it succeeded, or else to an ApiError subtype picked from
 * its HTTP status and, for some statuses, the server error code parsed from its body. The call
 * adapters in this package call resolve on each completed response. The body converter is built
 * once in the constructor from the shared Gson converter holder.
 */
package app.net.retrofit;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.ResponseBody;

import app.net.retrofit.errors.ApiError;
import app.net.retrofit.errors.BadRequestError;
import app.net.retrofit.errors.ConflictError;
import app.net.retrofit.errors.HttpErrorException;
import app.net.retrofit.errors.InvalidPathError;
import app.net.retrofit.errors.NotFoundError;
import app.net.retrofit.errors.PreconditionFailedError;
import app.net.retrofit.errors.ServiceUnavailableError;
import app.net.retrofit.errors.SessionExpiredError;
import app.net.retrofit.errors.UnauthorizedError;

import app.checkout.loyalty.redeem.LoyaltyHttpError;

import app.network.convert.BufferedResponseBody;
import app.network.convert.DelegatingBodyConverter;
import app.network.convert.GsonConverterHolder;

import app.response.ErrorResponse;

import retrofit2.Converter;
import retrofit2.Response;

@SuppressWarnings("WeakerAccess")
public class ErrorResolver {

  public final GsonConverterHolder config;
  public final Converter<ResponseBody, ErrorResponse> errorConverter;

  public ErrorResolver(GsonConverterHolder config) {
    this.config = config;

    // Built once here and reused by every resolve call.
    Converter bodyConverter = config.gsonConverterFactory.responseBodyConverter(ErrorResponse.class, GsonConverterHolder.EMPTY_ANNOTATIONS, null);
    this.errorConverter = new DelegatingBodyConverter<>(bodyConverter);
  }

  /**
   * @return null when the response is successful, otherwise the {@link ApiError} matching the HTTP status
   * and the server error code
   */
  @Nullable public ApiError resolve(Response response) {
    if (response.isSuccessful()) {
      return null;
    }

    ResponseBody errorBody = response.errorBody();
    BufferedResponseBody wrapper = new BufferedResponseBody(errorBody);
    // The rebuilt response holds the wrapper, so the body parsed below and the body kept by the
    // returned error are the same wrapper object.
    response = Response.error(wrapper, response.raw());

    ErrorResponse errorResponse;
    try {
      errorResponse = errorConverter.convert(response.errorBody());
    } catch (RuntimeException | IOException e) {
      // a malformed error body is logged and the error is resolved without it
      timber.log.Timber.w(e, "Response %s doesn't contain valid ErrorResult", response);
      errorResponse = null;
    }
    if (errorResponse != null) {
      // keep the HTTP status code on the parsed error body
      errorResponse.statusCode = response.code();
    }

    // Status codes are matched exactly; neighbours such as 402 or 502 land in the default branch.
    switch (response.code()) {

      case 401:

        // A 401 with no parsed body or no error code falls through to UnauthorizedError.
        String code = (errorResponse != null) ? errorResponse.getErrorCode() : null;
        if (code != null && code.equals("AUTH_INVALID_PATH")) {
          return new InvalidPathError(response, config, errorResponse);
        }

        return new UnauthorizedError(response, config, errorResponse);

      case 412:
        return new PreconditionFailedError(response, config, errorResponse);

      case 409:
        return new ConflictError(response, config, errorResponse);

      case 419:
        return new SessionExpiredError(response, config, errorResponse);

      case 503:
        return new ServiceUnavailableError(response, config, errorResponse);

      case 404:
        return new NotFoundError(response, config, errorResponse);

      case 400:
        // Only a 400 carrying THREE_D_SECURE_FAILURE becomes HttpErrorException; any other code,
        // or no parsed body, gives BadRequestError.
        if (errorResponse != null && "THREE_D_SECURE_FAILURE".equals(errorResponse.getErrorCode())) {
          return new HttpErrorException(response, config, errorResponse);
        }
        // Bad request
        return new BadRequestError(response, config, errorResponse);

      default:
        // Error codes are checked here only for statuses not listed above: a 500 with
        // LOYALTY_NOT_AVAILABLE yields LoyaltyHttpError, while a 404 with the same code still
        // yields NotFoundError.
        if (errorResponse != null && errorResponse.getErrorCode() != null
            && "LOYALTY_NOT_AVAILABLE".equals(errorResponse.getErrorCode())) {
          return new LoyaltyHttpError(response, config, errorResponse);
        }
        return new ApiError(response, config, errorResponse);
    }
  }

}
