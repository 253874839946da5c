package app.booking.slots.viewmodel;

import android.content.res.Resources;

import app.activity.RegionChangeController;
import app.analytics.events.EventReporter;
import app.config.reader.AppSettings;
import app.di.rx.SchedulerProvider;
import app.factory.details.BookedSlotMessageProvider;
import app.ui.RelativeDateFormatter;
import p.a.a.a.a.f.e.b.injection.AvailableDaysRepositoryWrapper;
import p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryProvider;
import p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryWrapper;
import p.a.a.a.a.f.e.b.injection.SubscriptionsRepositoryWrapper;

/**
 * Keeps eleven providers in constructor order and calls none of them here. The types, not the
 * names, say what each yields: bookedSlotPresenterProvider gives AvailableDaysRepositoryWrapper,
 * errorPresenterProvider gives SubscriptionsRepositoryWrapper, analyticsProvider gives
 * AppSettings, dateProvider gives RegionChangeController, bookingProvider gives EventReporter,
 * navigatorProvider gives RelativeDateFormatter, and deliveryPassPresenterProvider gives
 * BookedSlotMessageProvider.
 */
public final class BannerComponentModule implements SlotBookingViewModel.Factory
{
	public final u0.a.a<AvailableDaysRepositoryWrapper> bookedSlotPresenterProvider;
	public final u0.a.a<SubscriptionsRepositoryWrapper> errorPresenterProvider;
	public final u0.a.a<SlotBookingRepositoryProvider> slotBookingPresenterProvider;
	public final u0.a.a<SlotBookingRepositoryWrapper> footerPresenterProvider;
	public final u0.a.a<AppSettings> analyticsProvider;
	public final u0.a.a<SchedulerProvider> settingsProvider;
	public final u0.a.a<RegionChangeController> dateProvider;
	public final u0.a.a<EventReporter> bookingProvider;
	public final u0.a.a<RelativeDateFormatter> navigatorProvider;
	public final u0.a.a<Resources> resourcesProvider;
	public final u0.a.a<BookedSlotMessageProvider> deliveryPassPresenterProvider;
	
	public BannerComponentModule(final u0.a.a<AvailableDaysRepositoryWrapper> bookedSlotPresenterProvider, final u0.a.a<SubscriptionsRepositoryWrapper> errorPresenterProvider, final u0.a.a<SlotBookingRepositoryProvider> slotBookingPresenterProvider, final u0.a.a<SlotBookingRepositoryWrapper> footerPresenterProvider, final u0.a.a<AppSettings> analyticsProvider, final u0.a.a<SchedulerProvider> settingsProvider, final u0.a.a<RegionChangeController> dateProvider, final u0.a.a<EventReporter> bookingProvider, final u0.a.a<RelativeDateFormatter> navigatorProvider, final u0.a.a<Resources> resourcesProvider, final u0.a.a<BookedSlotMessageProvider> deliveryPassPresenterProvider)
	{
		this.bookedSlotPresenterProvider = bookedSlotPresenterProvider;
		this.errorPresenterProvider = errorPresenterProvider;
		this.slotBookingPresenterProvider = slotBookingPresenterProvider;
		this.footerPresenterProvider = footerPresenterProvider;
		this.analyticsProvider = analyticsProvider;
		this.settingsProvider = settingsProvider;
		this.dateProvider = dateProvider;
		this.bookingProvider = bookingProvider;
		this.navigatorProvider = navigatorProvider;
		this.resourcesProvider = resourcesProvider;
		this.deliveryPassPresenterProvider = deliveryPassPresenterProvider;
	}
}
