/*
 * Stores four injected providers in public final fields through one constructor: a scheduler
 * provider, the basket presenter, the placed-order use case and the event reporter. No value is
 * fetched from any provider here; each stays unresolved until a caller invokes get on it.
 */
package app.orders.args;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter;
import app.di.rx.SchedulerProvider;
import app.order.usecase.PlacedOrderUseCase;
import javax.inject.Provider;

public final class ShopFromOrderFactory implements ShopFromOrderViewModel.Factory {
  public final Provider<SchedulerProvider> appProvider;

  public final Provider<BasketPresenter> repositoryProvider;

  public final Provider<PlacedOrderUseCase> presenterProvider;

  public final Provider<EventReporter> analyticsProvider;

  public ShopFromOrderFactory(Provider<SchedulerProvider> appProvider,
      Provider<BasketPresenter> repositoryProvider,
      Provider<PlacedOrderUseCase> presenterProvider,
      Provider<EventReporter> analyticsProvider) {
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

}
