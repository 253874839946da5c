/*
 * Builds an OrdersViewModel on demand from seven injected providers. The constructor only stores
 * the providers. Each call to get asks every provider for an instance, which is new or shared
 * depending on how that provider is bound, and passes the instances to the view model constructor
 * in a fixed order. Every call therefore returns a new view model.
 */
package app.orders.ui;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter;
import app.di.rx.SchedulerProvider;
import app.order.usecase.PlacedOrdersUseCase;
import app.auth.login.LoginManager;
import app.feature.manager.FeatureChecker;
import app.orders.args.Factory;
import javax.inject.Provider;

public final class OrdersHeaderFactory implements Factory {
  public final Provider<SchedulerProvider> appProvider;

  public final Provider<FeatureChecker> orderProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<PlacedOrdersUseCase> ordersProvider;

  public final Provider<BasketPresenter> repositoryProvider;

  public final Provider<LoginManager> shopProvider;

  public final Provider<EventReporter> analyticsProvider;

  public OrdersHeaderFactory(Provider<SchedulerProvider> appProvider,
      Provider<FeatureChecker> orderProvider, Provider<Resources> resourcesProvider,
      Provider<PlacedOrdersUseCase> ordersProvider,
      Provider<BasketPresenter> repositoryProvider, Provider<LoginManager> shopProvider,
      Provider<EventReporter> analyticsProvider) {
    this.appProvider = appProvider;
    this.orderProvider = orderProvider;
    this.resourcesProvider = resourcesProvider;
    this.ordersProvider = ordersProvider;
    this.repositoryProvider = repositoryProvider;
    this.shopProvider = shopProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    // The argument order is what OrdersViewModel's constructor receives, so go by each provider's
    // type, not its field name, when changing it.
    return new OrdersViewModel(appProvider.get(), orderProvider.get(),
        resourcesProvider.get(), ordersProvider.get(), repositoryProvider.get(),
        shopProvider.get(), analyticsProvider.get());
  }
}
