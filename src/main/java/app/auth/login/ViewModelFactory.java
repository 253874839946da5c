/*
 * Dagger factory producing a fresh LoginManager per get() from an SsoLoginRepository, a
 * CustomTabLauncher and Resources; the LoginManager type is the one AuthenticationPresenterFactory
 * asks its provider for.
 */
package app.auth.login;

import android.content.res.Resources;

import app.ui.CustomTabLauncher;
import p.a.a.a.a.s.login.SsoLoginRepository;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {

  public final javax.inject.Provider<SsoLoginRepository> repositoryProvider;

  public final javax.inject.Provider<CustomTabLauncher> cacheProvider;

  public final javax.inject.Provider<Resources> resourcesProvider;

  public ViewModelFactory(javax.inject.Provider<SsoLoginRepository> repositoryProvider,
      javax.inject.Provider<CustomTabLauncher> cacheProvider, javax.inject.Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call asks every provider anew, so whether the three parts are shared across LoginManager
   * instances depends only on how those providers are scoped.
   */
  @Override public Object get() {
    SsoLoginRepository repository = repositoryProvider.get();
    CustomTabLauncher launcher = cacheProvider.get();
    Resources resources = resourcesProvider.get();
    return new LoginManager(repository, launcher, resources);
  }
}
