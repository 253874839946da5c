package app.net.retrofit;

public final class ErrorCallAdapterFactoryProvider implements q0.b.c {
  public final u0.a.a<ErrorResolver> resolverProvider;

  public ErrorCallAdapterFactoryProvider(u0.a.a<ErrorResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public Object get() {
    // A new factory is built on every get(), using the resolver that resolverProvider returns at
    // that moment.
    return new ErrorCallAdapterFactory(resolverProvider.get());
  }
}
