/*
 * Builds a CheckoutWalkUseCase for Dagger, resolving the CowDataSource provider and passing the
 * result on each call to get.
 */
package app.checkout.walk.usecase;

import app.cows.data.CowDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutWalkUseCaseFactory implements Factory {
  public final Provider<CowDataSource> repositoryProvider;

  public CheckoutWalkUseCaseFactory(Provider<CowDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new CheckoutWalkUseCase(repositoryProvider.get());
  }
}
