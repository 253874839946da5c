/*
 * Stateless Dagger factory with a single shared instance in InstanceHolder; each get() makes a new
 * SessionProvider.
 */
package app.di.providers2;

import dagger.internal.Factory;

public final class SessionProviderFactory implements Factory {

  public static final class InstanceHolder {
    public static final SessionProviderFactory INSTANCE = new SessionProviderFactory();
  }

  @Override public Object get() {
    return new SessionProvider();
  }
}
