package app.network.convert;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class BufferedResponseBody extends ResponseBody
{

	public final ResponseBody delegate;
	public okio.Buffer buffer;

	public BufferedResponseBody(ResponseBody body)
	{
		this.delegate = body;
	}

	// Reads the wrapped body once and hands out copies, so it can be read again.
	public final BufferedSource snapshot() throws IOException
	{
		if (buffer == null) {
			buffer = new okio.Buffer();
			// The first call drains the delegate fully into memory; later calls never read it
			// again.
			buffer.writeAll(delegate.source());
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
	public BufferedSource source()
	{
		try {
			return snapshot();
		} catch (IOException ignored) {
			timber.log.Timber.e(ignored);
			// A failed read is logged and passed on to the caller as an unchecked error.
			throw new RuntimeException(ignored);
		}
	}
}
