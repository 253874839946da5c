/*
 * Holds ten Dagger providers for the dependencies of the product details view model and implements
 * that view model's ViewModelFactory interface. The constructor only stores the providers and asks
 * none of them for a value. Each dependency is therefore created or fetched only when something
 * later calls get() on the matching field.
 */
package app.productdetails.epoxy;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.config.reader.AppSettings;
import app.di.rx.SchedulerProvider;
import app.favorites.usecase.FavoritesUseCase;
import app.favorites.usecase.ObserveFavoritesUseCase;
import app.preference.store.SessionStore;
import app.productdetails.basket.ProductDetailsRepositoryHolder;
import app.productdetails.basket.ProductDetailsSource;
import app.shopping.factories.ShoppingListsEventSource;

import javax.inject.Provider;

public final class ProductDetailsEpoxyFactory implements ProductDetailsViewModel.ViewModelFactory {
  /**
   * Go by each field's declared type, not its name: analyticsProvider supplies the
   * SchedulerProvider, trackerProvider the AppSettings and navigatorProvider the EventReporter.
   */
  public final Provider<SchedulerProvider> analyticsProvider;

  public final Provider<BasketPresenter2> sectionProvider;

  public final Provider<SessionStore> configProvider;

  public final Provider<AppSettings> trackerProvider;

  public final Provider<EventReporter> navigatorProvider;

  public final Provider<ProductDetailsSource> thumbnailProvider;

  public final Provider<ProductDetailsRepositoryHolder> favouritesProvider;

  public final Provider<ObserveFavoritesUseCase> imageProvider;

  public final Provider<FavoritesUseCase> featureProvider;

  public final Provider<ShoppingListsEventSource> lifestyleProvider;

  public ProductDetailsEpoxyFactory(Provider<SchedulerProvider> analyticsProvider,
      Provider<BasketPresenter2> sectionProvider, Provider<SessionStore> configProvider,
      Provider<AppSettings> trackerProvider, Provider<EventReporter> navigatorProvider,
      Provider<ProductDetailsSource> thumbnailProvider,
      Provider<ProductDetailsRepositoryHolder> favouritesProvider,
      Provider<ObserveFavoritesUseCase> imageProvider, Provider<FavoritesUseCase> featureProvider,
      Provider<ShoppingListsEventSource> lifestyleProvider) {
    // Fields are assigned one to one in parameter order. Callers must pass the providers in this
    // order: scheduler, basket presenter, session store, settings, event reporter, details source,
    // repository holder, observe-favourites, favourites, shopping-lists events.
    this.analyticsProvider = analyticsProvider;
    this.sectionProvider = sectionProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.thumbnailProvider = thumbnailProvider;
    this.favouritesProvider = favouritesProvider;
    this.imageProvider = imageProvider;
    this.featureProvider = featureProvider;
    this.lifestyleProvider = lifestyleProvider;
  }
}
