/*
 * A Dagger factory that wraps the provider's current GsonConverterFactory in a new holder on each
 * get call.
 */
package app.network.convert;

import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

public final class GsonConverterHolderFactory implements dagger.internal.Factory
{

	public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

	public GsonConverterHolderFactory(
			Provider<GsonConverterFactory> gsonConverterFactoryProvider)
	{
		this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
	}

	@Override
	public Object get()
	{
		return new GsonConverterHolder(gsonConverterFactoryProvider.get());
	}
}
