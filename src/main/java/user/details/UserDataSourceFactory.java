/*
 * Creates a UserDetailsRepository on each get call from a scheduler provider, a preferences data
 * source and a REST data source, read from the three providers in that order.
 */
package user.details;

import app.di.rx.SchedulerProvider;
import user.details.network.UserRestDataSource;
import user.details.preferences.UserPreferencesDataSource;

public final class UserDataSourceFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<SchedulerProvider> schedulerProvider;
  public final javax.inject.Provider<UserPreferencesDataSource> preferencesDataSourceProvider;
  public final javax.inject.Provider<UserRestDataSource> networkDataSourceProvider;

  public UserDataSourceFactory(javax.inject.Provider<SchedulerProvider> provider, javax.inject.Provider<UserPreferencesDataSource> provider2,
      javax.inject.Provider<UserRestDataSource> provider3) {
    this.schedulerProvider = provider;
    this.preferencesDataSourceProvider = provider2;
    this.networkDataSourceProvider = provider3;
  }

  @Override
  public Object get() {
    SchedulerProvider schedulerProvider = this.schedulerProvider.get();
    UserPreferencesDataSource userPreferencesDataSource = this.preferencesDataSourceProvider.get();
    UserRestDataSource userRestDataSource = this.networkDataSourceProvider.get();
    // The repository takes the scheduler first, then the preferences source, then the network
    // source; nothing is null-checked here, so a null goes straight to the constructor.
    return new UserDetailsRepository(schedulerProvider, userPreferencesDataSource, userRestDataSource);
  }
}
