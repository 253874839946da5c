/*
 * OkHttp interceptor that passes each request on untouched and returns the response as received;
 * the static INSTANCE can be shared.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PassThroughInterceptor implements Interceptor {
    public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
