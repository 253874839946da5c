/*
 * OkHttp interceptor that, while forceUnavailable is true, makes every response look like HTTP
 * 503.
 */
package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ServiceUnavailableInterceptor implements Interceptor {
    public boolean forceUnavailable = false;

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (!this.forceUnavailable) {
            return chain.proceed(chain.request());
        }
        // The real request is still sent. Only the status code is rewritten; headers and body stay
        // as the server sent them.
        return chain.proceed(chain.request()).newBuilder().code(503).build();
    }
}
