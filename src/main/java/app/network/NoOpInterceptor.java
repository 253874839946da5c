/*
 * OkHttp interceptor that forwards each request unchanged and returns the response as received;
 * one shared INSTANCE serves all uses.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class NoOpInterceptor implements Interceptor {
    public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
