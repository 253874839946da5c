/*
 * Wraps a Retrofit Call so that a completed response with a non-successful status surfaces as an
 * ApiError picked by the shared ErrorResolver, not as a response. Every Call method except enqueue
 * and execute forwards straight to the delegate. Those two pass each response through the resolver
 * and report the wrapper, not the inner call, to callers.
 */
package app.net.retrofit;

import java.io.IOException;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net.retrofit.errors.ApiError;
import app.net.retrofit.errors.ConnectionError;

import okio.Timeout;

public class ErrorAwareCall<T> implements Call<T> {
    public final Call<T> delegate;
    public final ErrorResolver resolver;

    public ErrorAwareCall(Call<T> delegate, ErrorResolver resolver) {
        this.delegate = delegate;
        this.resolver = resolver;
    }

    @Override public void cancel() {
        delegate.cancel();
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        // Callbacks receive ErrorAwareCall.this, so clone, cancel and request act on the wrapper;
        // transport failures are forwarded with their original Throwable.
        delegate.enqueue(new Callback<T>() {
            @Override public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(ErrorAwareCall.this, t);
            }

            @Override public void onResponse(Call<T> call, Response<T> response) {
                // A null result means the status was 2xx, so only those responses reach
                // onResponse.
                ApiError error = resolver.resolve(response);
                if (error != null) {
                    callback.onFailure(ErrorAwareCall.this, error);
                    return;
                }
                callback.onResponse(ErrorAwareCall.this, response);
            }
        });
    }

    /**
     * @throws ApiError specific for the cause
     */
    @Override
    public Response<T> execute() throws IOException {
        try {
            Response<T> response = delegate.execute();
            ApiError error = resolver.resolve(response);
            if (error != null) {
                // ApiError is a RuntimeException, so it passes the catch below unchanged; only
                // IOExceptions from the delegate become ConnectionError.
                throw error;
            }
            return response;
        } catch (IOException e) {
            throw new ConnectionError(e.getMessage());
        }
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public Call<T> clone() {
        return new ErrorAwareCall<>(delegate.clone(), resolver);
    }

    @Override public Request request() {
        return delegate.request();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }
}
