/*
 * Builds DeliveryChannelViewModel instances from five providers. Each get call reads every
 * provider once and passes the results in constructor order: the clear-subscription use case, the
 * booked-slot message provider, the delivery-channel use case, the scheduler provider and the
 * performance tracer.
 */
package app.card.model;

import app.card.binding.ClearSubscriptionUseCase;
import app.card.binding.GetDeliveryChannelUseCase;
import app.di.rx.SchedulerProvider;
import app.factory.details.BookedSlotMessageProvider;
import app.perf.PerformanceTracer;

import javax.inject.Provider;

public final class CardModelFactory implements dagger.internal.Factory<DeliveryChannelViewModel> {
    public final Provider<ClearSubscriptionUseCase> cardViewProvider;
    public final Provider<BookedSlotMessageProvider> cardStyleProvider;
    public final Provider<GetDeliveryChannelUseCase> cardPresenterProvider;
    public final Provider<SchedulerProvider> appProvider;
    public final Provider<PerformanceTracer> contextProvider;

    public CardModelFactory(Provider<ClearSubscriptionUseCase> provider, Provider<BookedSlotMessageProvider> provider2, Provider<GetDeliveryChannelUseCase> provider3, Provider<SchedulerProvider> provider4, Provider<PerformanceTracer> provider5) {
        this.cardViewProvider = provider;
        this.cardStyleProvider = provider2;
        this.cardPresenterProvider = provider3;
        this.appProvider = provider4;
        this.contextProvider = provider5;
    }

    @Override
    public DeliveryChannelViewModel get() {
        // A new view model is returned on every call, and this factory keeps no instance.
        return new DeliveryChannelViewModel(this.cardViewProvider.get(), this.cardStyleProvider.get(), this.cardPresenterProvider.get(), this.appProvider.get(), this.contextProvider.get());
    }
}
