/*
 * Dagger factory that builds a new DeliveryLocationsRemoteSource each time get is called, from a
 * DeliveryLocationService and a ResourcesHolder.
 */
package app.delivery.location.remote;

import app.address.delivery.resources.ResourcesHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryFactory implements
    Factory<DeliveryLocationsRemoteSource> {
  public final Provider<DeliveryLocationService> deliveryLocationServiceProvider;
  public final Provider<ResourcesHolder> resourcesProvider;


  public RepositoryFactory(Provider<DeliveryLocationService> service,
      Provider<ResourcesHolder> resources) {
    this.deliveryLocationServiceProvider = service;
    this.resourcesProvider = resources;
  }

  @Override
  public DeliveryLocationsRemoteSource get() {
    // Service first and resources second, matching the constructor. Both are resolved per call, so
    // sharing follows each provider's scope.
    return new DeliveryLocationsRemoteSource(deliveryLocationServiceProvider.get(),resourcesProvider.get());
  }
}
