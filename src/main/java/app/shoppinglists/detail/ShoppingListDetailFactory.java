/*
 * Builds ShoppingListViewModel instances for a given ListReference from eight injected
 * javax.inject providers kept in public final fields. The constructor only stores the providers.
 * create is the one place they are read: it passes listId first and then one value from each
 * provider in field order. Because every create call invokes get() on all eight, whether two view
 * models share a dependency depends on how each provider is scoped.
 */
package app.shoppinglists.detail;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.di.rx.SchedulerProvider;
import app.favorites.list.FavoritesSource;
import app.shopping.factories.AddShoppingListToBasketUseCase;
import app.shopping.factories.ShoppingListCreator;
import app.shopping.factories.ShoppingListsEventSource;
import com.renmero.mobile.android.common.reference.ListReference;
import javax.inject.Provider;

public final class ShoppingListDetailFactory implements ShoppingListViewModel.ShoppingListViewModelFactory {
  public final Provider<ShoppingListCreator> controllerModel;

  public final Provider<AddShoppingListToBasketUseCase> itemsModel;

  public final Provider<SchedulerProvider> stringProvider;

  public final Provider<Resources> resources;

  public final Provider<EventReporter> analytics;

  public final Provider<BasketPresenter2> shoppingListRepository;

  public final Provider<FavoritesSource> imageLoader;

  public final Provider<ShoppingListsEventSource> headerModel;

  public ShoppingListDetailFactory(Provider<ShoppingListCreator> controllerModel,
      Provider<AddShoppingListToBasketUseCase> itemsModel,
      Provider<SchedulerProvider> stringProvider, Provider<Resources> resources,
      Provider<EventReporter> analytics, Provider<BasketPresenter2> shoppingListRepository,
      Provider<FavoritesSource> imageLoader, Provider<ShoppingListsEventSource> headerModel) {
    this.controllerModel = controllerModel;
    this.itemsModel = itemsModel;
    this.stringProvider = stringProvider;
    this.resources = resources;
    this.analytics = analytics;
    this.shoppingListRepository = shoppingListRepository;
    this.imageLoader = imageLoader;
    this.headerModel = headerModel;
  }

  @Override
  public ShoppingListViewModel create(ListReference listId) {
    // Each call draws eight fresh provider values, so a provider that throws makes this create
    // call throw rather than failing when the factory itself is built.
    return new ShoppingListViewModel(listId, controllerModel.get(), itemsModel.get(), stringProvider.get(),
        resources.get(), analytics.get(), shoppingListRepository.get(), imageLoader.get(), headerModel.get());
  }
}
