package app.config.sync;

import u0.a.Provider;

public final class ConfigurationHolderFactory implements q0.b.c {

  public final Provider<ConfigRepository> configurationLoaderProvider;

  public ConfigurationHolderFactory(Provider<ConfigRepository> configurationLoaderProvider) {
    this.configurationLoaderProvider = configurationLoaderProvider;
  }

  /**
   * Builds a new parser on each call around the repository the provider currently supplies.
   */
  @Override
  public ConfigTimeParser get() {
    return new ConfigTimeParser(configurationLoaderProvider.get());
  }
}
