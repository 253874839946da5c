package app.slots.unavailable;

import app.factory.analytics.tracking.UnavailableItemDtoMapper;

public final class DeliveryPassPresenterFactory implements q0.b.c
{
	public final u0.a.a<UnavailableItemDtoMapper> provider;
	
	public DeliveryPassPresenterFactory(u0.a.a<UnavailableItemDtoMapper> provider)
	{
		this.provider = provider;
	}
	
	/**
	 * Calls provider.get() on every call and wraps the result in a new holder.
	 */
	@Override
	public Object get()
	{
		return new UnavailableItemMapperHolder(provider.get());
	}
}
