/*
 * Dagger factory that joins the remote and local loyalty sources into a LoyaltyRepository. It
 * reads a RemoteDataSource, as built by LoyaltyRemoteFactory, and a LoyaltyPreferenceStore, as
 * built by LoyaltyLocalFactory, from its providers on each get(). It builds a new repository per
 * call, and LoyaltyUseCaseFactory takes the same repository type.
 */
package app.data.loyalty.repository;

import app.loyalty.store.LoyaltyRepository;
import app.data.loyalty.local.LoyaltyPreferenceStore;
import app.data.loyalty.RemoteDataSource;

import dagger.internal.Factory;

public final class LoyaltyRepositoryFactory implements Factory {
  public final LoyaltyModule module;

  public final javax.inject.Provider<RemoteDataSource> remoteProvider;

  public final javax.inject.Provider<LoyaltyPreferenceStore> localProvider;

  public LoyaltyRepositoryFactory(LoyaltyModule module,
      javax.inject.Provider<RemoteDataSource> remoteProvider,
      javax.inject.Provider<LoyaltyPreferenceStore> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public Object get() {
    // The remote source is fetched before the local one, matching the LoyaltyRepository
    // constructor order.
    RemoteDataSource remote = remoteProvider.get();
    LoyaltyPreferenceStore localPreferences = localProvider.get();
    // The module's provides method is inlined: the repository is built directly.
    return new LoyaltyRepository(remote, localPreferences);
  }
}
