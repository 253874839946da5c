/*
 * Builds an OrderChangesViewModel for the Dagger graph from seven providers: booking slot source,
 * confirm-slot holder, scheduler provider, Android resources, event reporter, region change
 * controller and basket presenter. The constructor only stores them. Each get call resolves all
 * seven afresh and passes them positionally to the view model's constructor, so every call makes a
 * new view model. Whether its dependencies are shared depends on each provider's own scoping.
 */
package app.orderchanges.ui;

import android.content.res.Resources;

import app.activity.RegionChangeController;
import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.booking.slot.availability.BookingSlotSource;
import app.di.rx.SchedulerProvider;
import app.factory.cart.ConfirmSlotHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnavailableDetailsFactory implements Factory {
    public final Provider<BookingSlotSource> productRepository;
    public final Provider<ConfirmSlotHolder> cartRepository;
    public final Provider<SchedulerProvider> impressionTracker;
    public final Provider<Resources> resources;
    public final Provider<EventReporter> priceFormatter;
    public final Provider<RegionChangeController> localizer;
    public final Provider<BasketPresenter2> eventBus;

    public UnavailableDetailsFactory(Provider<BookingSlotSource> productRepository, Provider<ConfirmSlotHolder> cartRepository, Provider<SchedulerProvider> impressionTracker, Provider<Resources> resources, Provider<EventReporter> priceFormatter, Provider<RegionChangeController> localizer, Provider<BasketPresenter2> eventBus) {
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
        this.impressionTracker = impressionTracker;
        this.resources = resources;
        this.priceFormatter = priceFormatter;
        this.localizer = localizer;
        this.eventBus = eventBus;
    }

    @Override
    public Object get() {
        // Arguments are positional and must follow the OrderChangesViewModel constructor's
        // parameter order; when reordering, match them by Provider type rather than by field name.
        return new OrderChangesViewModel(this.productRepository.get(), this.cartRepository.get(), this.impressionTracker.get(), this.resources.get(), this.priceFormatter.get(), this.localizer.get(), this.eventBus.get());
    }
}
