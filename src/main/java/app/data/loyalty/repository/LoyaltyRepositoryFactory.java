package app.data.loyalty.repository;

import app.loyalty.store.LoyaltyRepository;
import app.data.loyalty.local.LoyaltyPreferenceStore;
import app.data.loyalty.RemoteDataSource;

import q0.b.c;

public final class LoyaltyRepositoryFactory implements c {
  public final LoyaltyModule module;

  public final u0.a.a<RemoteDataSource> remoteProvider;

  public final u0.a.a<LoyaltyPreferenceStore> localProvider;

  public LoyaltyRepositoryFactory(LoyaltyModule module,
      u0.a.a<RemoteDataSource> remoteProvider,
      u0.a.a<LoyaltyPreferenceStore> localProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  /**
   * Remote is fetched before local, and both go into a new LoyaltyRepository on every call, so
   * this factory never shares a repository between callers.
   */
  @Override
  public Object get() {
    RemoteDataSource remote = remoteProvider.get();
    LoyaltyPreferenceStore localPreferences = localProvider.get();
    // The module's provides method is inlined: the repository is built directly.
    return new LoyaltyRepository(remote, localPreferences);
  }
}
