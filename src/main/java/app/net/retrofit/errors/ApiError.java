package app.net.retrofit.errors;

import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

import app.network.convert.BufferedResponseBody;
import app.network.convert.GsonConverterHolder;
import app.response.ErrorResponse;

/**
 * Base error for non-2xx responses; response keeps the error body so callers can parse it again
 * with parseBody.
 */
@SuppressWarnings({ "WeakerAccess", "unused" })
public class ApiError extends RuntimeException {

  public final Response response;
  public final GsonConverterHolder config;

  /** The server error code will only be available when a {@link ErrorResponse errorResponse} is parsed. */
  @Nullable public String errorCode = null;

  public ApiError(Response response, GsonConverterHolder config, @Nullable ErrorResponse errorResponse) {
    // The exception message is the response followed by its HTTP status message.
    super(response + " " + response.message());
    if (errorResponse != null) {
      errorCode = errorResponse.getErrorCode();
    }
    this.response = response;
    this.config = config;
  }

  // Returns null when the response has no error body; each call wraps the body anew and converts
  // it to clazz.
  @Nullable public <T> T parseBody(Class<T> clazz) {
    final ResponseBody error = response.errorBody();
    if (error == null) {
      return null;
    }

    BufferedResponseBody buffer = new BufferedResponseBody(error);
    Converter converter = config.gsonConverterFactory.responseBodyConverter(clazz, GsonConverterHolder.EMPTY_ANNOTATIONS, null);
    T body;
    try {
      body = (T) converter.convert(buffer);
    } catch (IOException e) {
      // Only IOException is wrapped; runtime errors from the converter propagate unchanged.
      throw new RuntimeException(e); // wrap the checked exception
    }
    return body;
  }
}
