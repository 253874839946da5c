package app.network.convert;

import retrofit2.converter.gson.GsonConverterFactory;

import u0.a.a;

public final class GsonConverterHolderFactory implements q0.b.c
{

	public final a<GsonConverterFactory> gsonConverterFactoryProvider;

	public GsonConverterHolderFactory(
			a<GsonConverterFactory> gsonConverterFactoryProvider)
	{
		this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
	}

	@Override
	public Object get()
	{
		// Each call makes a new holder around whatever factory the provider returns at that
		// moment.
		return new GsonConverterHolder(gsonConverterFactoryProvider.get());
	}
}
