/*
 * Returns a new DefaultService on every get() without caching, and the nested holder keeps one
 * factory instance that is loaded lazily.
 */
package app.di.service;

public final class DefaultServiceFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new DefaultService();
  }

  public static final class DefaultServiceFactoryHolder {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();
  }
}
