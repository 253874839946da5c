/*
 * Dagger factory that, on each get(), takes a UrlHelper from its provider and returns a new
 * UriHolder built on it.
 */
package app.di.repository;

import app.ui.UrlHelper;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {

  public final javax.inject.Provider<UrlHelper> sourceProvider;

  public RepositoryFactory(javax.inject.Provider<UrlHelper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override public Object get() {
    UrlHelper source = sourceProvider.get();
    return new UriHolder(source);
  }
}
