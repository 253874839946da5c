/*
 * Dagger factory: every get() reads an UnavailableItemDtoMapper from its provider and passes it
 * into a new UnavailableItemMapperHolder.
 */
package app.slots.unavailable;

import app.factory.analytics.tracking.UnavailableItemDtoMapper;

public final class DeliveryPassPresenterFactory implements dagger.internal.Factory
{
	public final javax.inject.Provider<UnavailableItemDtoMapper> provider;
	
	public DeliveryPassPresenterFactory(javax.inject.Provider<UnavailableItemDtoMapper> provider)
	{
		this.provider = provider;
	}
	
	@Override
	public Object get()
	{
		return new UnavailableItemMapperHolder(provider.get());
	}
}
