/*
 * Dagger factory that builds a new ConfigTimeParser on each get call, taking the ConfigRepository
 * from its provider at that moment rather than at construction.
 */
package app.config.sync;

import javax.inject.Provider;

public final class ConfigurationHolderFactory implements dagger.internal.Factory {

  public final Provider<ConfigRepository> configurationLoaderProvider;

  public ConfigurationHolderFactory(Provider<ConfigRepository> configurationLoaderProvider) {
    this.configurationLoaderProvider = configurationLoaderProvider;
  }

  @Override
  public ConfigTimeParser get() {
    return new ConfigTimeParser(configurationLoaderProvider.get());
  }
}
