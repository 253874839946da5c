/*
 * Hands out a new AddressDtoMapper per get(); InstanceHolder supplies one shared factory, created
 * when the holder is first used.
 */
package app.address.mapper;

import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class ExtraFactory implements Factory {
  @Override
  public Object get() {
    return new AddressDtoMapper();
  }

  public static final class InstanceHolder {

    public static final ExtraFactory INSTANCE = new ExtraFactory();
  }
}
