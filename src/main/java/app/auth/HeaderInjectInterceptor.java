/*
 * Adds a header to each outgoing request when the request does not already carry it. The header's
 * value is asked from the provider on every call, so a value changed elsewhere is used from the
 * next request on. A null value leaves the request unchanged.
 */
package app.auth;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import javax.inject.Provider;

public final class HeaderInjectInterceptor implements Interceptor
{

	public final String headerName;
	public final Provider<String> headerValueProvider;

	public HeaderInjectInterceptor(@NonNull String headerName, @NonNull Provider<String> headerValueProvider)
	{
		this.headerName = headerName;
		this.headerValueProvider = headerValueProvider;
	}

	@Override
	public Response intercept(Chain chain) throws IOException
	{
		Request request = chain.request();
		// A header already set on the request is left untouched.
		if (request.header(headerName) == null) {
			String accessToken = headerValueProvider.get();
			if (accessToken != null) {
				// The header is known to be absent here, so addHeader yields exactly one value
				// under this name.
				request = request.newBuilder()
						.addHeader(headerName, accessToken)
						.build();
			}
		}
		return chain.proceed(request);
	}
}
