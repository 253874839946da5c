package app.json.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import p.i.c.b0;

import y0.c.b.n;
import y0.c.b.o;

public class LocalDateTypeAdapter extends b0
{

	/**
	 * One pattern serves both reading and writing, so values round-trip in the same text form.
	 */
	public y0.c.b.y.b dateFormat = y0.c.b.y.a.b("yyyy-MM-dd");

	@Override
	public Object a(JsonReader in) throws IOException
	{
		final o localDate = dateFormat.c(in.nextString());
		return new n(localDate.b, localDate.c);
	}

	@Override
	public void b(JsonWriter out, Object value) throws IOException
	{
		final n date = (n) value;
		out.value(dateFormat.e(date));
	}
}
