/*
 * Creates a new UserResultDtoMapper on each get call, and Holder keeps one shared factory
 * instance.
 */
package user.network.mapper;

import dagger.internal.Factory;

public final class ConfigStoreFactory implements Factory {
  @Override
  public Object get() {
    return new UserResultDtoMapper();
  }

  public static final class Holder {
    public static final ConfigStoreFactory instance = new ConfigStoreFactory();
  }
}
