/*
 * Builds a new ErrorCallAdapterFactory on each get(), taking its ErrorResolver from the injected
 * provider at that moment rather than at construction.
 */
package app.net.retrofit;

public final class ErrorCallAdapterFactoryProvider implements dagger.internal.Factory {
  public final javax.inject.Provider<ErrorResolver> resolverProvider;

  public ErrorCallAdapterFactoryProvider(javax.inject.Provider<ErrorResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public Object get() {
    return new ErrorCallAdapterFactory(resolverProvider.get());
  }
}
