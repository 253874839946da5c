package app.data.loyalty;

import app.data.loyalty.remote.LoyaltyInfoConverter;

import q0.b.c;

public final class LoyaltyRemoteFactory implements c {

  public final u0.a.a<LoyaltyApi> retrofitProvider;

  public final u0.a.a<LoyaltyInfoConverter> remoteMapperProvider;

  public LoyaltyRemoteFactory(u0.a.a<LoyaltyApi> retrofitProvider,
      u0.a.a<LoyaltyInfoConverter> remoteMapperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.remoteMapperProvider = remoteMapperProvider;
  }

  /**
   * The api and the converter are fetched on every call and combined into a new RemoteDataSource.
   */
  @Override public Object get() {
    LoyaltyApi api = retrofitProvider.get();
    LoyaltyInfoConverter converter = remoteMapperProvider.get();
    return new RemoteDataSource(api, converter);
  }
}
