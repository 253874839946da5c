package app.norvolix.domain;

import app.norvolix.provider.NorvoLixViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call wraps the current view model from the provider in a new AddNorvoLixItems.
 */
public final class NorvoLixRouteFactory implements Factory<AddNorvoLixItems> {
  public final Provider<NorvoLixViewModel> viewModelProvider;

  public NorvoLixRouteFactory(Provider<NorvoLixViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AddNorvoLixItems get() {
    return new AddNorvoLixItems(viewModelProvider.get());
  }
}
