package app.session;

import user.details.UserDetailsRepository;
import user.repository.UserRepositoryHolder;

import z.y.c.j;

public final class UserRepositoryFactory implements q0.b.c {
  public final u0.a.a<UserDetailsRepository> userRepositoryProvider;

  public UserRepositoryFactory(u0.a.a<UserDetailsRepository> provider) {
    this.userRepositoryProvider = provider;
  }

  /**
   * Each call reads the provider once and wraps the result in a new UserRepositoryHolder.
   */
  @Override
  public Object get() {
    UserDetailsRepository userDetailsRepository = this.userRepositoryProvider.get();
    j.e(userDetailsRepository, "userRepository");
    return new UserRepositoryHolder(userDetailsRepository);
  }
}
