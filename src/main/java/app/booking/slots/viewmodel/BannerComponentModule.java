/*
 * Builds SlotBookingViewModel instances through SlotBookingViewModel.Factory by pairing eleven
 * injected providers with values the caller passes on each call. The constructor only stores the
 * providers. No dependency is resolved until create runs, and then each provider is asked for one
 * value. The caller supplies the delivery address, how many days to show and whether empty day
 * sections appear, and create places these in the middle of the view model's positional
 * constructor.
 */
package app.booking.slots.viewmodel;

import android.content.res.Resources;

import app.activity.RegionChangeController;
import com.renmero.mobile.android.common.domain.model.DeliveryAddress;
import app.analytics.events.EventReporter;
import app.config.reader.AppSettings;
import app.di.rx.SchedulerProvider;
import app.factory.details.BookedSlotMessageProvider;
import app.ui.RelativeDateFormatter;
import p.a.a.a.a.f.e.b.injection.AvailableDaysRepositoryWrapper;
import p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryProvider;
import p.a.a.a.a.f.e.b.injection.SlotBookingRepositoryWrapper;
import p.a.a.a.a.f.e.b.injection.SubscriptionsRepositoryWrapper;

public final class BannerComponentModule implements SlotBookingViewModel.Factory
{
	/**
	 * Supplies the AvailableDaysRepositoryWrapper that create passes as the view model's first
	 * argument; match each field to a parameter by its Provider type.
	 */
	public final javax.inject.Provider<AvailableDaysRepositoryWrapper> bookedSlotPresenterProvider;
	public final javax.inject.Provider<SubscriptionsRepositoryWrapper> errorPresenterProvider;
	public final javax.inject.Provider<SlotBookingRepositoryProvider> slotBookingPresenterProvider;
	public final javax.inject.Provider<SlotBookingRepositoryWrapper> footerPresenterProvider;
	public final javax.inject.Provider<AppSettings> analyticsProvider;
	public final javax.inject.Provider<SchedulerProvider> settingsProvider;
	public final javax.inject.Provider<RegionChangeController> dateProvider;
	public final javax.inject.Provider<EventReporter> bookingProvider;
	public final javax.inject.Provider<RelativeDateFormatter> navigatorProvider;
	public final javax.inject.Provider<Resources> resourcesProvider;
	public final javax.inject.Provider<BookedSlotMessageProvider> deliveryPassPresenterProvider;
	
	/**
	 * Stores the providers without calling get(), so building this factory creates no repository,
	 * scheduler or formatter.
	 */
	public BannerComponentModule(final javax.inject.Provider<AvailableDaysRepositoryWrapper> bookedSlotPresenterProvider, final javax.inject.Provider<SubscriptionsRepositoryWrapper> errorPresenterProvider, final javax.inject.Provider<SlotBookingRepositoryProvider> slotBookingPresenterProvider, final javax.inject.Provider<SlotBookingRepositoryWrapper> footerPresenterProvider, final javax.inject.Provider<AppSettings> analyticsProvider, final javax.inject.Provider<SchedulerProvider> settingsProvider, final javax.inject.Provider<RegionChangeController> dateProvider, final javax.inject.Provider<EventReporter> bookingProvider, final javax.inject.Provider<RelativeDateFormatter> navigatorProvider, final javax.inject.Provider<Resources> resourcesProvider, final javax.inject.Provider<BookedSlotMessageProvider> deliveryPassPresenterProvider)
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

	@Override
	public SlotBookingViewModel create(final DeliveryAddress address, final int numberOfDaysToShow, final boolean shouldShowEmptyDaySections)
	{
		// Argument order: values from the first six providers fill positions one to six, then
		// address, numberOfDaysToShow and shouldShowEmptyDaySections fill seven to nine, and the
		// last five providers fill ten to fourteen. None of the caller's values are checked here,
		// so a null address or a zero or negative day count reaches the view model unchanged.
		return new SlotBookingViewModel(bookedSlotPresenterProvider.get(), errorPresenterProvider.get(), slotBookingPresenterProvider.get(), footerPresenterProvider.get(), analyticsProvider.get(), settingsProvider.get(), address, numberOfDaysToShow, shouldShowEmptyDaySections, dateProvider.get(), bookingProvider.get(), navigatorProvider.get(), resourcesProvider.get(), deliveryPassPresenterProvider.get());
	}
}
