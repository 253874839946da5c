/*
 * Returns a new VoucherConverter on each get(); InstanceHolder keeps one shared factory, as it
 * needs no dependencies.
 */
package app.di.providers;

import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class DefaultFactory implements Factory {
  @Override
  public Object get() {
    return new VoucherConverter();
  }

  public static final class InstanceHolder {

    public static final DefaultFactory INSTANCE = new DefaultFactory();
  }
}
