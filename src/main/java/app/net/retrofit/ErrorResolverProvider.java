package app.net.retrofit;

import app.network.convert.GsonConverterHolder;

public final class ErrorResolverProvider implements q0.b.c {
  public final u0.a.a<GsonConverterHolder> configProvider;

  public ErrorResolverProvider(u0.a.a<GsonConverterHolder> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    // A new resolver, and so a new error converter, is built on every get().
    return new ErrorResolver(configProvider.get());
  }
}
