/*
 * Assembles a UserRestDataSource from a REST client, a mapper for user result DTOs and an event
 * reporter, reading each of the three providers once per get call.
 */
package user.details.network;

import app.analytics.events.EventReporter;
import user.network.mapper.UserResultDtoMapper;

public final class NetworkServiceFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<UserRestClient> restClientProvider;
  public final javax.inject.Provider<UserResultDtoMapper> mapperProvider;
  public final javax.inject.Provider<EventReporter> analyticsProvider;

  public NetworkServiceFactory(javax.inject.Provider<UserRestClient> provider, javax.inject.Provider<UserResultDtoMapper> provider2,
      javax.inject.Provider<EventReporter> provider3) {
    this.restClientProvider = provider;
    this.mapperProvider = provider2;
    this.analyticsProvider = provider3;
  }

  @Override
  public Object get() {
    UserRestClient userRestClient = this.restClientProvider.get();
    UserResultDtoMapper userResultDtoMapper = this.mapperProvider.get();
    EventReporter eventReporter = this.analyticsProvider.get();
    // Nothing is cached, so each call gives a separate data source even when the providers return
    // shared dependencies.
    return new UserRestDataSource(userRestClient, userResultDtoMapper, eventReporter);
  }
}
