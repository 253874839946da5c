/*
 * Builds a PropertyReader for Dagger from whatever the ConfigTimeParser provider returns, creating
 * a new reader on each call to get.
 */
package app.config.reader;

import app.config.sync.ConfigTimeParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDaoFactory implements Factory {
  public final Provider<ConfigTimeParser> databaseProvider;

  public PropertyDaoFactory(Provider<ConfigTimeParser> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    return new PropertyReader(databaseProvider.get());
  }
}
