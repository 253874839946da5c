/*
 * Wraps the UserDetailsRepository from its provider in a new UserRepositoryHolder on each get
 * call.
 */
package app.session;

import user.details.UserDetailsRepository;
import user.repository.UserRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;

public final class UserRepositoryFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<UserDetailsRepository> userRepositoryProvider;

  public UserRepositoryFactory(javax.inject.Provider<UserDetailsRepository> provider) {
    this.userRepositoryProvider = provider;
  }

  @Override
  public Object get() {
    UserDetailsRepository userDetailsRepository = this.userRepositoryProvider.get();
    // A null repository throws NullPointerException naming userRepository before any holder is
    // built.
    Intrinsics.checkNotNullParameter(userDetailsRepository, "userRepository");
    return new UserRepositoryHolder(userDetailsRepository);
  }
}
