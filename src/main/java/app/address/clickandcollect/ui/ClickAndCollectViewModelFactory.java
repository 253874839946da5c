/*
 * Dagger factory that builds a new DeliveryLocationsViewModel each time get is called, taking one
 * value from each of its eight providers. The static create method and the constructor give the
 * same factory. Neither one calls a provider, so dependencies are only resolved inside get.
 */
package app.address.clickandcollect.ui;

import android.content.res.Resources;

import app.address.delivery.usecase.GetDeliveryLocations;
import app.address.factory.AddressLookupRepository;
import app.browse.passes.PassRepository;
import app.config.reader.AppSettings;
import app.di.rx.SchedulerProvider;
import app.factory.details.BookedSlotMessageProvider;
import app.preference.store.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickAndCollectViewModelFactory implements
    Factory<DeliveryLocationsViewModel> {
  /**
   * Supplies the GetDeliveryLocations use case, the first view-model argument.
   */
  public final Provider<GetDeliveryLocations> cacheProvider;
  public final Provider<PassRepository> storeProvider;
  public final Provider<AddressLookupRepository> addressRepositoryProvider;
  public final Provider<SchedulerProvider> schedulersProvider;
  public final Provider<SessionStore> sessionStoreProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<BookedSlotMessageProvider> bookedSlotProvider;
  public final Provider<AppSettings> appSettingsProvider;

  /**
   * Only stores the providers, so building the factory resolves nothing.
   */
  public ClickAndCollectViewModelFactory(Provider<GetDeliveryLocations> cacheProvider,
      Provider<PassRepository> storeProvider,
      Provider<AddressLookupRepository> addressRepositoryProvider,
      Provider<SchedulerProvider> schedulersProvider,
      Provider<SessionStore> sessionStoreProvider,
      Provider<Resources> resourcesProvider,
      Provider<BookedSlotMessageProvider> bookedSlot,
      Provider<AppSettings> appSettings) {
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.resourcesProvider = resourcesProvider;
    this.bookedSlotProvider = bookedSlot;
    this.appSettingsProvider = appSettings;
  }

  public static ClickAndCollectViewModelFactory create(Provider<GetDeliveryLocations> cache,
      Provider<PassRepository> store,
      Provider<AddressLookupRepository> addressRepository,
      Provider<SchedulerProvider> schedulers,
      Provider<SessionStore> sessionStore,
      Provider<Resources> resources,
      Provider<BookedSlotMessageProvider> bookedSlot,
      Provider<AppSettings> appSettings){
    // Passes the arguments straight through in constructor order.
    return new ClickAndCollectViewModelFactory(cache, store,addressRepository,schedulers,sessionStore,resources, bookedSlot, appSettings);
  }

  @Override
  public DeliveryLocationsViewModel get() {
    // Argument order must match the DeliveryLocationsViewModel constructor. Each call pulls new
    // values from the providers, so whether two view models share a dependency depends on each
    // provider's scope.
    return new DeliveryLocationsViewModel(cacheProvider.get(),storeProvider.get(),addressRepositoryProvider.get(),
        schedulersProvider.get(),sessionStoreProvider.get(),resourcesProvider.get(), bookedSlotProvider.get(), appSettingsProvider.get());
  }
}
