/*
 * Builds a CowDataSource for Dagger, resolving the CowRepository provider and passing the result
 * on each call to get.
 */
package app.cows.data;

import app.cows.data.repository.CowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CowDataSourceFactory implements Factory {
  public final Provider<CowRepository> repositoryProvider;

  public CowDataSourceFactory(Provider<CowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new CowDataSource(repositoryProvider.get());
  }
}
