/*
 * A Gson adapter that reads either a JSON boolean or a number as a Java boolean, and writes a JSON
 * boolean.
 */
package app.json.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import com.google.gson.TypeAdapter;

public class BooleanTypeAdapter extends TypeAdapter
{

	// Accepts both JSON booleans and numbers, where 1 means true.
	@Override
	public Object read(JsonReader in) throws IOException
	{
		try {
			return in.nextBoolean();
		} catch (IllegalStateException e) {
			// Gson's nextBoolean throws IllegalStateException on a non-boolean token. Here 1 gives
			// true, and any other integer, such as 0 or 2, gives false.
			return (in.nextInt() == 1);
		}
	}

	@Override
	public void write(JsonWriter out, Object value) throws IOException
	{
		out.value((Boolean) value);
	}
}
