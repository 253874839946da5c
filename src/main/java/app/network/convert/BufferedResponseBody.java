package app.network.convert;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import x0.g;

public class BufferedResponseBody extends ResponseBody
{

	public final ResponseBody delegate;
	public x0.d buffer;

	public BufferedResponseBody(ResponseBody body)
	{
		this.delegate = body;
	}

	// Reads the wrapped body once and hands out copies, so it can be read again.
	public final g snapshot() throws IOException
	{
		if (buffer == null) {
			buffer = new x0.d();
			// The first call drains the delegate fully into memory; later calls never read it
			// again.
			buffer.W(delegate.source());
		}
		return buffer.clone();
	}

	@Override
	public long contentLength()
	{
		return delegate.contentLength();
	}

	@Override
	public MediaType contentType()
	{
		return delegate.contentType();
	}

	@Override
	public g source()
	{
		try {
			return snapshot();
		} catch (IOException ignored) {
			a1.a.a.d(ignored);
		}
		// A failed read is only logged, and callers get null.
		return null;
	}
}
