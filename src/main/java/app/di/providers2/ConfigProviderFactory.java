/*
 * Stateless Dagger factory with a single shared instance in InstanceHolder; each get() makes a new
 * ConfigProvider.
 */
package app.di.providers2;

import dagger.internal.Factory;

public final class ConfigProviderFactory implements Factory {

  public static final class InstanceHolder {
    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();
  }

  @Override public Object get() {
    return new ConfigProvider();
  }
}
