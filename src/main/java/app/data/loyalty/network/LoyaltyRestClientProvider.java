package app.data.loyalty.network;

import app.data.loyalty.LoyaltyApi;

import common.util.StringBuilderFactory;

import q0.b.c;

import retrofit2.Retrofit;

public final class LoyaltyRestClientProvider implements c {

  public final u0.a.a<Retrofit> retrofitProvider;

  public LoyaltyRestClientProvider(u0.a.a<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Creates a LoyaltyApi service from the injected Retrofit through
   * StringBuilderFactory.createService, once per call.
   */
  @Override public Object get() {
    return StringBuilderFactory.createService(retrofitProvider.get(), "retrofit", LoyaltyApi.class,
        "retrofit.create(UserLoyaltyRestClient::class.java)");
  }
}
