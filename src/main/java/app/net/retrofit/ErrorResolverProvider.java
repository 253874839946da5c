/*
 * Creates a new ErrorResolver on every get(), from the GsonConverterHolder that the injected
 * provider returns at that moment.
 */
package app.net.retrofit;

import app.network.convert.GsonConverterHolder;

public final class ErrorResolverProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<GsonConverterHolder> configProvider;

  public ErrorResolverProvider(javax.inject.Provider<GsonConverterHolder> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return new ErrorResolver(configProvider.get());
  }
}
