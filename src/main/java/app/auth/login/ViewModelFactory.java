package app.auth.login;

import android.content.res.Resources;

import app.ui.CustomTabLauncher;
import p.a.a.a.a.s.login.SsoLoginRepository;

import q0.b.c;

public final class ViewModelFactory implements c {

  public final u0.a.a<SsoLoginRepository> repositoryProvider;

  public final u0.a.a<CustomTabLauncher> cacheProvider;

  public final u0.a.a<Resources> resourcesProvider;

  public ViewModelFactory(u0.a.a<SsoLoginRepository> repositoryProvider,
      u0.a.a<CustomTabLauncher> cacheProvider, u0.a.a<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call pulls all three dependencies again and builds a new LoginManager; cacheProvider is
   * the source of the CustomTabLauncher.
   */
  @Override public Object get() {
    SsoLoginRepository repository = repositoryProvider.get();
    CustomTabLauncher launcher = cacheProvider.get();
    Resources resources = resourcesProvider.get();
    return new LoginManager(repository, launcher, resources);
  }
}
