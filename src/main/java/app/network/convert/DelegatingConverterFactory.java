/*
 * A Retrofit converter factory that forwards both request and response converter lookups to the
 * wrapped factory unchanged.
 */
package app.network.convert;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class DelegatingConverterFactory extends Converter.Factory
{

	public final Converter.Factory delegate;

	public DelegatingConverterFactory(@NonNull Converter.Factory delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(
			Type t, Annotation[] type, Annotation[] annotation, Retrofit r)
	{
		// Arguments are passed in the same positions, so the parameter names here do not matter. A
		// null from the delegate lets Retrofit try its next factory.
		return delegate.requestBodyConverter(t, type, annotation, r);
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(
			Type t, Annotation[] annotation, Retrofit r)
	{
		return delegate.responseBodyConverter(t, annotation, r);
	}
}
