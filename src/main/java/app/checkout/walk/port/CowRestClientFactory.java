/*
 * Supplies a CowRestClient for Dagger by asking Retrofit to build an implementation of that
 * interface. A new implementation is created on each call to get.
 */
package app.checkout.walk.port;

import app.cows.data.repository.CowRestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CowRestClientFactory implements Factory {
  public final CheckoutWalkHelper module;

  public final Provider<Retrofit> retrofitProvider;

  public CowRestClientFactory(CheckoutWalkHelper module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // The module's provision is inlined: Retrofit creates the REST client directly.
    Retrofit retrofit = retrofitProvider.get();
    // The stored module is not consulted here; only the Retrofit instance from its provider is
    // used.
    return retrofit.create(CowRestClient.class);
  }
}
