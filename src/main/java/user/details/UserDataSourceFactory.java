package user.details;

import app.di.rx.SchedulerProvider;
import user.details.network.UserRestDataSource;
import user.details.preferences.UserPreferencesDataSource;

/**
 * Every call gives a new UserDetailsRepository with the scheduler, preferences source and REST
 * source, read in that order. Nothing is cached between calls.
 */
public final class UserDataSourceFactory implements q0.b.c {
  public final u0.a.a<SchedulerProvider> schedulerProvider;
  public final u0.a.a<UserPreferencesDataSource> preferencesDataSourceProvider;
  public final u0.a.a<UserRestDataSource> networkDataSourceProvider;

  public UserDataSourceFactory(u0.a.a<SchedulerProvider> provider, u0.a.a<UserPreferencesDataSource> provider2,
      u0.a.a<UserRestDataSource> provider3) {
    this.schedulerProvider = provider;
    this.preferencesDataSourceProvider = provider2;
    this.networkDataSourceProvider = provider3;
  }

  @Override
  public Object get() {
    SchedulerProvider schedulerProvider = this.schedulerProvider.get();
    UserPreferencesDataSource userPreferencesDataSource = this.preferencesDataSourceProvider.get();
    UserRestDataSource userRestDataSource = this.networkDataSourceProvider.get();
    return new UserDetailsRepository(schedulerProvider, userPreferencesDataSource, userRestDataSource);
  }
}
