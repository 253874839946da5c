/*
 * Each get call returns a new mapper needing no dependencies, while SingletonHolder keeps one
 * factory created when the holder is first used.
 */
package app.norvolix.remote.mapper;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<NorvoLixDtoMapper> {

  @Override
  public NorvoLixDtoMapper get() {
    return new NorvoLixDtoMapper();
  }

  /* Holds the shared factory instance. */
  public static final class SingletonHolder {
    public static final StoreFactory INSTANCE = new StoreFactory();
  }
}
