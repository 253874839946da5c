/*
 * Each get call builds a new NorvoLixRemote from the API and the DTO mapper, in that order, asking
 * both providers again every time, so whether either instance is shared rests on the providers'
 * scopes.
 */
package app.norvolix.remote;

import app.norvolix.remote.mapper.NorvoLixDtoMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NorvoLixServiceFactory implements Factory<NorvoLixRemote> {

  public final Provider<NorvoLixApi> dependencyProvider;
  public final Provider<NorvoLixDtoMapper> storeProvider;

  public NorvoLixServiceFactory(Provider<NorvoLixApi> dependencyProvider, Provider<NorvoLixDtoMapper> storeProvider) {
    this.dependencyProvider = dependencyProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public NorvoLixRemote get() {
      return new NorvoLixRemote(dependencyProvider.get(), storeProvider.get());
  }
}
