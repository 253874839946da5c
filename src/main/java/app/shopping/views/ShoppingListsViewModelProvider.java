/*
 * Creates ShoppingListsViewModel instances for Dagger injection. It holds seven javax.inject
 * Providers, and on each get() it takes one value from each and passes them to the view model's
 * constructor. The constructor must be given the seven providers in its parameter order, because
 * each one is stored in the matching field.
 */
package app.shopping.views;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.di.rx.SchedulerProvider;
import app.shopping.factories.AddShoppingListToBasketUseCase;
import app.shopping.factories.ShoppingListFetcher;
import app.shopping.factories.ShoppingListsEventSource;
import app.shopping.factories.ShoppingListsObserver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ShoppingListsViewModelProvider
  implements Factory<ShoppingListsViewModel>
{
  public final Provider<SchedulerProvider> repositoryProvider;
  public final Provider<EventReporter> sessionProvider;
  public final Provider<ShoppingListFetcher> configProvider;
  public final Provider<AddShoppingListToBasketUseCase> trackerProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<ShoppingListsEventSource> navigatorProvider;
  public final Provider<ShoppingListsObserver> stringsProvider;
  
  public ShoppingListsViewModelProvider(Provider<SchedulerProvider> paramProvider, Provider<EventReporter> paramProvider1, Provider<ShoppingListFetcher> paramProvider2, Provider<AddShoppingListToBasketUseCase> paramProvider3, Provider<Resources> paramProvider4, Provider<ShoppingListsEventSource> paramProvider5, Provider<ShoppingListsObserver> paramProvider6)
  {
    // Each parameter goes to the field in the same position, from paramProvider into
    // repositoryProvider through to paramProvider6 into stringsProvider.
    this.repositoryProvider = paramProvider;
    this.sessionProvider = paramProvider1;
    this.configProvider = paramProvider2;
    this.trackerProvider = paramProvider3;
    this.resourcesProvider = paramProvider4;
    this.navigatorProvider = paramProvider5;
    this.stringsProvider = paramProvider6;
  }
  
  @Override
  public ShoppingListsViewModel get()
  {
    // Builds a new view model on every call. The providers are asked left to right in argument
    // order, and whether their values are shared between calls is up to each Provider.
    return new ShoppingListsViewModel(this.repositoryProvider.get(), this.sessionProvider.get(), this.configProvider.get(), this.trackerProvider.get(), this.resourcesProvider.get(), this.navigatorProvider.get(), this.stringsProvider.get());
  }
}
