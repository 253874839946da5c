/*
 * Creates CalendarViewModel instances for a chosen delivery address, holding providers for the
 * availability fetcher, Resources, SchedulerProvider and Clock and resolving each only when create
 * is called.
 */
package app.booking.slots.viewmodel;

import android.content.res.Resources;

import app.di.rx.SchedulerProvider;
import app.di.service.Clock;
import availability.AvailabilityOverviewFetcher;

public final class BookingComponentModule implements CalendarViewModel.Factory
{
	public final javax.inject.Provider<AvailabilityOverviewFetcher> slotProvider;
	public final javax.inject.Provider<Resources> resourcesProvider;
	public final javax.inject.Provider<SchedulerProvider> settingsProvider;
	public final javax.inject.Provider<Clock> formatterProvider;
	
	public BookingComponentModule(final javax.inject.Provider<AvailabilityOverviewFetcher> slotProvider, final javax.inject.Provider<Resources> resourcesProvider, final javax.inject.Provider<SchedulerProvider> settingsProvider, final javax.inject.Provider<Clock> formatterProvider)
	{
		this.slotProvider = slotProvider;
		this.resourcesProvider = resourcesProvider;
		this.settingsProvider = settingsProvider;
		this.formatterProvider = formatterProvider;
	}

	@Override
	public CalendarViewModel create(com.renmero.mobile.android.common.domain.model.DeliveryAddress selectedAddress)
	{
		// The four provider values go first, in field order, and selectedAddress goes last; the
		// address is passed through without a null check.
		return new CalendarViewModel(slotProvider.get(), resourcesProvider.get(), settingsProvider.get(), formatterProvider.get(), selectedAddress);
	}
}
