/*
 * Dagger factory that builds a new ConfigRepositoryImpl on each get call from six injected
 * providers. The providers are stored at construction and each is resolved only inside get, so
 * every repository receives whatever instances the providers return at that time.
 */
package app.config.sync;

import app.activity.RegionChangeController;
import app.config.local.LocalConfigLoader;
import app.config.remote.ConfigApi;
import app.config.sync.cache.ConfigCacheDao;
import app.di.rx.SchedulerProvider;
import app.email.resolver.factory.GetDeviceId;

import javax.inject.Provider;

public final class ConfigurationPresenterFactory implements dagger.internal.Factory{

  public final Provider<LocalConfigLoader> configurationReaderProvider;

  public final Provider<SchedulerProvider> loggerProvider;

  public final Provider<ConfigApi> storeProvider;

  public final Provider<GetDeviceId> stateProvider;

  public final Provider<RegionChangeController> preferencesProvider;

  public final Provider<ConfigCacheDao> mapperProvider;

  public ConfigurationPresenterFactory(Provider<LocalConfigLoader> configurationReaderProvider,
      Provider<SchedulerProvider> loggerProvider, Provider<ConfigApi> storeProvider,
      Provider<GetDeviceId> stateProvider, Provider<RegionChangeController> preferencesProvider,
      Provider<ConfigCacheDao> mapperProvider) {

    this.configurationReaderProvider = configurationReaderProvider;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
    this.stateProvider = stateProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // All six providers are resolved anew on every call, and the factory caches nothing between
    // calls; the values are passed in field declaration order.
    return new ConfigRepositoryImpl(configurationReaderProvider.get(), loggerProvider.get(),
        storeProvider.get(), stateProvider.get(), preferencesProvider.get(),
        mapperProvider.get());
  }
}
