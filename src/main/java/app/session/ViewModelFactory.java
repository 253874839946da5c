/*
 * Builds a new ServicesLoader on each get call from a session store, a config repository, a basket
 * presenter, a user details loader and feature sync dependencies supplied by five providers. Each
 * provider is read once per call, in field order, and the results go to the ServicesLoader
 * constructor in that same order. The factory keeps the providers, not their values, so each later
 * get call uses whatever the providers return at that time.
 */
package app.session;

import app.basket.presenter.BasketPresenter2;
import app.config.sync.ConfigRepository;
import app.features.sync.handlers.FeaturesSyncDependencies;
import app.preference.store.SessionStore;
import user.repository.UserDetailsLoader;

public final class ViewModelFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<SessionStore> sessionStoreProvider;
  public final javax.inject.Provider<ConfigRepository> configRepoProvider;
  public final javax.inject.Provider<BasketPresenter2> basketPresenterProvider;
  public final javax.inject.Provider<UserDetailsLoader> userDetailsLoaderProvider;
  public final javax.inject.Provider<FeaturesSyncDependencies> featuresSyncDependenciesProvider;

  /**
   * Argument order must match the fields; because each provider has a different type parameter,
   * swapped arguments fail to compile.
   */
  public ViewModelFactory(javax.inject.Provider<SessionStore> provider, javax.inject.Provider<ConfigRepository> provider2,
      javax.inject.Provider<BasketPresenter2> provider3, javax.inject.Provider<UserDetailsLoader> provider4,
      javax.inject.Provider<FeaturesSyncDependencies> provider5) {
    this.sessionStoreProvider = provider;
    this.configRepoProvider = provider2;
    this.basketPresenterProvider = provider3;
    this.userDetailsLoaderProvider = provider4;
    this.featuresSyncDependenciesProvider = provider5;
  }

  @Override
  public Object get() {
    SessionStore sessionStore = this.sessionStoreProvider.get();
    ConfigRepository configRepository = this.configRepoProvider.get();
    BasketPresenter2 basketPresenter2 = this.basketPresenterProvider.get();
    UserDetailsLoader userDetailsLoader = this.userDetailsLoaderProvider.get();
    FeaturesSyncDependencies featuresSyncDependencies = this.featuresSyncDependenciesProvider.get();
    return new ServicesLoader(sessionStore, configRepository, basketPresenter2, userDetailsLoader, featuresSyncDependencies);
  }
}
