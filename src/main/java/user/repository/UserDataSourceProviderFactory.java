package user.repository;

import user.details.UserDetailsRepository;

import q0.b.c;

public final class UserDataSourceProviderFactory implements c {
  public final u0.a.a<UserDetailsRepository> userDetailsRepositoryProvider;

  public UserDataSourceProviderFactory(u0.a.a<UserDetailsRepository> provider) {
    this.userDetailsRepositoryProvider = provider;
  }

  /**
   * Every call wraps the provided UserDetailsRepository in a new UserDetailsLoader; nothing is
   * cached.
   */
  @Override
  public Object get() {
    UserDetailsRepository userDetailsRepository = this.userDetailsRepositoryProvider.get();
    return new UserDetailsLoader(userDetailsRepository);
  }
}
