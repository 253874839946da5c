/*
 * A Retrofit converter that casts its input to ResponseBody and returns what the wrapped converter
 * returns. Input that is not a ResponseBody throws ClassCastException.
 */
package app.network.convert;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DelegatingBodyConverter<T> implements Converter
{

	public final Converter<ResponseBody, ?> delegate;

	public DelegatingBodyConverter(@NonNull Converter<ResponseBody, ?> delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public Object convert(Object value) throws IOException
	{
		return delegate.convert((ResponseBody) value);
	}
}
