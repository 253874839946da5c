package app.json.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

import app.ui.DateFormats;

import p.i.c.b0;

public class DateTimeTypeAdapter extends b0
{

	@Override
	public Object a(JsonReader in) throws IOException
	{
		final String date = in.nextString();
		try {
			// If the zone format rejects the text, the offset format is tried, and its failure
			// propagates.
			return DateFormats.isoZoneFormatter.b(date);
		} catch (IllegalArgumentException e) {
			return DateFormats.offsetFormatter.b(date);
		}
	}

	@Override
	public void b(JsonWriter out, Object value) throws IOException
	{
		final DateTime dt = (DateTime) value;
		// Writing uses a third format, so the output text may differ from the input.
		out.value(DateFormats.fallbackFormatter.d(dt));
	}
}
