/*
 * Dagger factory that wraps the provided Android Resources in a new ResourcesHolder each time get
 * is called.
 */
package app.address.delivery.resources;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourcesFactory
    implements Factory<ResourcesHolder> {
  public final Provider<Resources> resourcesProvider;

  public ResourcesFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ResourcesHolder get() {
    // The provider is read on each call, not when the factory is built.
    return new ResourcesHolder(resourcesProvider.get());
  }
}
