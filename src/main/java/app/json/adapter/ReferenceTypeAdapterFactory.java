/*
 * A Gson factory that handles any type assignable to Reference. It returns null for every other
 * type, so Gson moves on to its next factory.
 */
package app.json.adapter;

import com.renmero.mobile.android.common.reference.Reference;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public class ReferenceTypeAdapterFactory implements TypeAdapterFactory
{

	@SuppressWarnings("unchecked")
	@Override
	public <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type)
	{
		if (Reference.class.isAssignableFrom(type.getRawType())) {
			// A new adapter is built per call for the exact raw type requested and made null-safe.
			return new ReferenceTypeAdapter(type.getRawType()).nullSafe();
		}
		return null;
	}

}
