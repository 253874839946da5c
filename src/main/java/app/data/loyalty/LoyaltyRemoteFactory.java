/*
 * Dagger factory pairing a LoyaltyApi with a LoyaltyInfoConverter into a new RemoteDataSource per
 * get(). The converter type is the one LoyaltyRemoteMapperFactory creates.
 */
package app.data.loyalty;

import app.data.loyalty.remote.LoyaltyInfoConverter;

import dagger.internal.Factory;

public final class LoyaltyRemoteFactory implements Factory {

  public final javax.inject.Provider<LoyaltyApi> retrofitProvider;

  public final javax.inject.Provider<LoyaltyInfoConverter> remoteMapperProvider;

  public LoyaltyRemoteFactory(javax.inject.Provider<LoyaltyApi> retrofitProvider,
      javax.inject.Provider<LoyaltyInfoConverter> remoteMapperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.remoteMapperProvider = remoteMapperProvider;
  }

  @Override public Object get() {
    LoyaltyApi api = retrofitProvider.get();
    LoyaltyInfoConverter converter = remoteMapperProvider.get();
    return new RemoteDataSource(api, converter);
  }
}
