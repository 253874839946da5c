package user.network.mapper;

import q0.b.c;

public final class ConfigStoreFactory implements c {
  @Override
  public Object get() {
    return new UserResultDtoMapper();
  }

  /**
   * Holder is initialised on first use, so instance is created once, lazily.
   */
  public static final class Holder {
    public static final ConfigStoreFactory instance = new ConfigStoreFactory();
  }
}
