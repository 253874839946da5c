/*
 * A Dagger factory with no inputs; every get call returns a new ReferenceTypeAdapterFactory.
 */
package app.json.adapter;

public final class ReferenceTypeAdapterFactoryProvider implements dagger.internal.Factory
{

	@Override
	public Object get()
	{
		return new ReferenceTypeAdapterFactory();
	}

	/**
	 * The shared provider is created when Holder is first used.
	 */
	public static final class Holder
	{
		public static final ReferenceTypeAdapterFactoryProvider INSTANCE = new ReferenceTypeAdapterFactoryProvider();
	}

}
