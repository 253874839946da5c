/*
 * Wraps RxJava2CallAdapterFactory so that Single, Maybe, Observable and Completable service
 * methods fail with translated errors. An HTTP error becomes the ApiError from ErrorResolver, and
 * an IOException becomes ConnectionError. The wrapped factory decides which return types are
 * supported and builds the stream; this class only adds an error-resume step to what it returns.
 */
package app.net.retrofit;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.net.retrofit.errors.ApiError;
import app.net.retrofit.errors.ConnectionError;

public class RxErrorCallAdapterFactory extends CallAdapter.Factory {
  public final RxJava2CallAdapterFactory rxFactory;
  public final ErrorResolver resolver;

  public RxErrorCallAdapterFactory(RxJava2CallAdapterFactory rxFactory, ErrorResolver resolver) {
    this.rxFactory = rxFactory;
    this.resolver = resolver;
  }

  @Override
  public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
    CallAdapter adapter = rxFactory.get(type, annotations, retrofit);
    // A null adapter means the Rx factory rejected the type, and passing null on lets Retrofit try
    // the next factory.
    return (adapter == null) ? null : new RxErrorCallAdapter<>(adapter, resolver);
  }

  public static class RxErrorCallAdapter<R> implements CallAdapter<R, Object> {
    public final CallAdapter<R, Object> delegate;
    public final ErrorResolver resolver;

    public RxErrorCallAdapter(CallAdapter<R, Object> delegate, ErrorResolver resolver) {
      this.delegate = delegate;
      this.resolver = resolver;
    }

    public final Throwable translate(Throwable throwable) {
      // prioritary: API errors
      if (throwable instanceof HttpException) {
        HttpException httpException = (HttpException) throwable;
        // resolve returns null for a 2xx response. The HttpException then drops through and, as a
        // RuntimeException rather than an IOException, is returned unchanged.
        ApiError error = resolver.resolve(httpException.response());
        if (error != null) {
          // when the ApiError can be inflated from response, return it
          return error;
        }
      }

      // fallback: Network related errors
      if (throwable instanceof IOException) {
        throwable = new ConnectionError(throwable.getMessage());
      }

      // otherwise, return the original exception
      return throwable;
    }

    @Override
    public Object adapt(final Call<R> call) {
      // The delegate builds the Rx stream first. Each branch below adds a resume step that swaps
      // the error for translate's result and keeps the same reactive type.
      Object target = delegate.adapt(call);
      if (target instanceof Single) {
        Single single = (Single) target;
        return single
            .onErrorResumeNext(new Function() {
              @Override public Object apply(@NonNull Object throwable) {
                return Single.error(translate((Throwable) throwable));
              }
            });
      } else if (target instanceof Maybe) {
        Maybe maybe = (Maybe) target;
        // resume with an error source holding the translated error
        Function resumeFunction = new Function() {
          @Override public Object apply(@NonNull Object throwable) {
            Throwable error = translate((Throwable) throwable);
            Objects.requireNonNull(error, "exception is null");
            return new io.reactivex.internal.operators.maybe.MaybeError<>(error);
          }
        };
        // The operator is built directly around the upstream Maybe, and resumeFunction supplies
        // the error source that replaces the original failure.
        return new io.reactivex.internal.operators.maybe.MaybeOnErrorNext<>(maybe, resumeFunction, true);
      } else if (target instanceof Observable) {
        Observable observable = (Observable) target;
        return observable.onErrorResumeNext(new Function() {
          @Override public Object apply(@NonNull Object throwable) {
            return Observable.error(translate((Throwable) throwable));
          }
        });
      } else if (target instanceof io.reactivex.Completable) {
        io.reactivex.Completable completable = (io.reactivex.Completable) target;
        // Completable uses ThrowableMapper, which calls back into translate on this adapter.
        return completable.onErrorResumeNext(new ThrowableMapper(this));
      }

      // Other types the Rx factory can produce, such as Flowable, are returned without error
      // translation.
      return target;
    }

    @Override
    public Type responseType() {
      // Forwarding the delegate's body type keeps Retrofit's converter choice the same as without
      // this wrapper.
      return delegate.responseType();
    }
  }
}
