package app.norvolix.domain;

import app.norvolix.provider.NorvoLixViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call wraps the current view model from the provider in a new ObserveNorvoLixItems.
 */
public final class NorvoLixRouteHelperFactory
    implements Factory<ObserveNorvoLixItems> {

  public final Provider<NorvoLixViewModel> viewModelProvider;

  public NorvoLixRouteHelperFactory(Provider<NorvoLixViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ObserveNorvoLixItems get() {
      return new ObserveNorvoLixItems(viewModelProvider.get());
  }
}
