/*
 * Creates a new HelperService on every get() without caching it, while the nested holder exposes
 * one lazily loaded factory instance.
 */
package app.di.pm;

public final class HelperFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new HelperService();
  }

  public static final class HelperFactoryHolder {
    public static final HelperFactory INSTANCE = new HelperFactory();
  }
}
