/*
 * A Gson adapter that converts a LocalDate to and from a "yyyy-MM-dd" string.
 */
package app.json.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.TypeAdapter;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class LocalDateTypeAdapter extends TypeAdapter
{

	public org.joda.time.format.DateTimeFormatter dateFormat = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd");

	@Override
	public Object read(JsonReader in) throws IOException
	{
		// The text is parsed as a LocalDateTime at midnight and then cut to its date. Text with a
		// time part or other trailing characters makes Joda throw IllegalArgumentException.
		final LocalDateTime localDate = dateFormat.parseLocalDateTime(in.nextString());
		return localDate.toLocalDate();
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException
	{
		final LocalDate date = (LocalDate) value;
		// The same pattern is used for writing, so written values read back unchanged.
		out.value(dateFormat.print(date));
	}
}
