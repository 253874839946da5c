/*
 * A Gson adapter that reads a JSON string as a Joda DateTime. It tries the ISO-zone format first
 * and then the offset format.
 */
package app.json.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.joda.time.DateTime;

import app.ui.DateFormats;

import com.google.gson.TypeAdapter;

public class DateTimeTypeAdapter extends TypeAdapter
{

	@Override
	public Object read(JsonReader in) throws IOException
	{
		final String date = in.nextString();
		try {
			return DateFormats.isoZoneFormatter.parseDateTime(date);
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException from this second parse is not caught and reaches Gson.
			return DateFormats.offsetFormatter.parseDateTime(date);
		}
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException
	{
		final DateTime dt = (DateTime) value;
		// Writing uses a third formatter, so a written value reads back only if its text matches
		// one of the two read formats.
		out.value(DateFormats.fallbackFormatter.print(dt));
	}
}
