package p.a.a.a.a.f.e.b.injection;

import availability.AvailabilityOverviewFetcher;

public final class SlotBookingPresenterFactory implements q0.b.c
{
	public final u0.a.a<AvailabilityOverviewFetcher> provider;
	
	public SlotBookingPresenterFactory(final u0.a.a<AvailabilityOverviewFetcher> provider)
	{
		this.provider = provider;
	}
	
	/**
	 * Calls provider.get() each time and wraps the result in a new AvailableDaysRepositoryWrapper.
	 */
	@Override
	public Object get()
	{
		return new AvailableDaysRepositoryWrapper(provider.get());
	}
}
