/*
 * Dagger factory whose get() hands the current Retrofit from its provider to
 * StringBuilderFactory.createService, together with the LoyaltyApi class and two strings, and
 * returns that call's result unchanged.
 */
package app.data.loyalty.network;

import app.data.loyalty.LoyaltyApi;

import common.util.StringBuilderFactory;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class LoyaltyRestClientProvider implements Factory {

  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public LoyaltyRestClientProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override public Object get() {
    return StringBuilderFactory.createService(retrofitProvider.get(), "retrofit", LoyaltyApi.class,
        "retrofit.create(UserLoyaltyRestClient::class.java)");
  }
}
