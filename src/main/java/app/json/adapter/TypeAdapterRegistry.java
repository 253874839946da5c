/*
 * A mutable map from class to Gson adapter, empty when constructed and filled by its owner.
 */
package app.json.adapter;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.TypeAdapter;

public class TypeAdapterRegistry
{

	public Map<Class<?>, TypeAdapter<?>> adapters;

	public TypeAdapterRegistry()
	{
		this.adapters = new HashMap<>();
	}

}
