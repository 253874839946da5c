package app.booking.slots.viewmodel;

import android.content.res.Resources;

import app.di.rx.SchedulerProvider;
import app.di.service.Clock;
import availability.AvailabilityOverviewFetcher;

/**
 * Only keeps the four providers and calls none of them here. The types, not the names, say what
 * each yields: settingsProvider gives SchedulerProvider and formatterProvider gives Clock.
 */
public final class BookingComponentModule implements SlotBookingComponent.Factory
{
	public final u0.a.a<AvailabilityOverviewFetcher> slotProvider;
	public final u0.a.a<Resources> resourcesProvider;
	public final u0.a.a<SchedulerProvider> settingsProvider;
	public final u0.a.a<Clock> formatterProvider;
	
	public BookingComponentModule(final u0.a.a<AvailabilityOverviewFetcher> slotProvider, final u0.a.a<Resources> resourcesProvider, final u0.a.a<SchedulerProvider> settingsProvider, final u0.a.a<Clock> formatterProvider)
	{
		this.slotProvider = slotProvider;
		this.resourcesProvider = resourcesProvider;
		this.settingsProvider = settingsProvider;
		this.formatterProvider = formatterProvider;
	}
}
