/*
 * Each get call builds a new NorvoLixViewModel, taking the scheduler provider first and the remote
 * second, both freshly requested from their providers; nothing is cached here, so sharing depends
 * on those providers' scopes.
 */
package app.norvolix.provider;

import app.di.rx.SchedulerProvider;
import app.norvolix.remote.NorvoLixRemote;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NorvoLixRepositoryFactory implements Factory<NorvoLixViewModel> {

  public final Provider<SchedulerProvider> appProvider;
  public final Provider<NorvoLixRemote> configProvider;

  public NorvoLixRepositoryFactory(Provider<SchedulerProvider> appProvider, Provider<NorvoLixRemote> configProvider) {
    this.appProvider = appProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NorvoLixViewModel get() {
      return new NorvoLixViewModel(appProvider.get(), configProvider.get());
  }
}
