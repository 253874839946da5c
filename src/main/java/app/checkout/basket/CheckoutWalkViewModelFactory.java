/*
 * Builds a CheckoutWalkViewModel on demand for Dagger. The six providers given to the constructor
 * are stored unchanged, and each call to get resolves every one of them and passes the results
 * straight to the view model's constructor.
 */
package app.checkout.basket;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.model.BasketSummaryFormatter;
import app.basket.presenter.BasketPresenter2;
import app.checkout.walk.usecase.CheckoutWalkUseCase;
import app.di.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutWalkViewModelFactory implements Factory {
  public final Provider<CheckoutWalkUseCase> useCaseProvider;

  public final Provider<BasketPresenter2> basketPresenterProvider;

  public final Provider<BasketSummaryFormatter> basketSummaryFormatterProvider;

  public final Provider<SchedulerProvider> schedulersProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<EventReporter> eventReporterProvider;

  public CheckoutWalkViewModelFactory(Provider<CheckoutWalkUseCase> useCaseProvider,
      Provider<BasketPresenter2> basketPresenterProvider,
      Provider<BasketSummaryFormatter> basketSummaryFormatterProvider,
      Provider<SchedulerProvider> schedulersProvider, Provider<Resources> resourcesProvider,
      Provider<EventReporter> eventReporterProvider) {
    this.useCaseProvider = useCaseProvider;
    this.basketPresenterProvider = basketPresenterProvider;
    this.basketSummaryFormatterProvider = basketSummaryFormatterProvider;
    this.schedulersProvider = schedulersProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public Object get() {
    // Each call creates a new view model. The arguments follow the order of the fields, so adding
    // a dependency means changing the constructor, the fields and this call together. Whether the
    // dependencies themselves are shared between view models depends on how each provider is
    // bound.
    return new CheckoutWalkViewModel(useCaseProvider.get(), basketPresenterProvider.get(), basketSummaryFormatterProvider.get(), schedulersProvider.get(), resourcesProvider.get(), eventReporterProvider.get());
  }
}
