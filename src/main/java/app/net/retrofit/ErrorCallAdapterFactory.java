/*
 * Lets Retrofit services declare plain Call<T> methods and get back an ErrorAwareCall, so every
 * such call uses the resolver given to this factory.
 */
package app.net.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class ErrorCallAdapterFactory extends CallAdapter.Factory {
    public final ErrorResolver resolver;

    public ErrorCallAdapterFactory(ErrorResolver resolver) {
        this.resolver = resolver;
    }

    @Override public CallAdapter<?, Call<?>> get(
        Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory doesn't handle the type, so Retrofit asks the
        // next registered factory.
        if (getRawType(returnType) != Call.class) {
            // skip other calls
            return null;
        }

        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("Call must have generic type (e.g., Call<ResponseBody>)");
        }

        // For Call<User> this is User, which Retrofit then uses to choose the body converter.
        Type responseType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        return new ErrorCallAdapter<>(resolver, responseType);
    }

    public static class ErrorCallAdapter<R> implements CallAdapter {
        public final ErrorResolver resolver;
        public final Type elementType;

        public ErrorCallAdapter(ErrorResolver resolver, Type responseType) {
            this.resolver = resolver;
            this.elementType = responseType;
        }

        /**
         * The Call is only wrapped; the body type it produces stays the same.
         */
        @Override public Object adapt(Call call) {
            return new ErrorAwareCall<>(call, resolver);
        }

        @Override public Type responseType() {
            return elementType;
        }
    }
}
