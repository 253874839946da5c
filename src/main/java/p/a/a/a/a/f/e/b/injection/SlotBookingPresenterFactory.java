/*
 * Dagger factory: every get() reads an AvailabilityOverviewFetcher from its provider and passes it
 * into a new AvailableDaysRepositoryWrapper.
 */
package p.a.a.a.a.f.e.b.injection;

import availability.AvailabilityOverviewFetcher;

public final class SlotBookingPresenterFactory implements dagger.internal.Factory
{
	public final javax.inject.Provider<AvailabilityOverviewFetcher> provider;
	
	public SlotBookingPresenterFactory(final javax.inject.Provider<AvailabilityOverviewFetcher> provider)
	{
		this.provider = provider;
	}
	
	@Override
	public Object get()
	{
		return new AvailableDaysRepositoryWrapper(provider.get());
	}
}
