/*
 * Holds one Gson converter factory for injection.
 */
package app.network.convert;

import java.lang.annotation.Annotation;

import retrofit2.converter.gson.GsonConverterFactory;

public class GsonConverterHolder
{

	/**
	 * A shared zero-length annotation array; it holds no elements, so sharing it exposes nothing
	 * to change.
	 */
	public static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];

	public final GsonConverterFactory gsonConverterFactory;

	public GsonConverterHolder(GsonConverterFactory gsonConverterFactory)
	{
		this.gsonConverterFactory = gsonConverterFactory;
	}

}
