package user.details.network;

import app.analytics.events.EventReporter;
import user.network.mapper.UserResultDtoMapper;

/**
 * Every call builds a new UserRestDataSource from the client, mapper and event reporter, each read
 * from its provider once per call.
 */
public final class NetworkServiceFactory implements q0.b.c {
  public final u0.a.a<UserRestClient> restClientProvider;
  public final u0.a.a<UserResultDtoMapper> mapperProvider;
  public final u0.a.a<EventReporter> analyticsProvider;

  public NetworkServiceFactory(u0.a.a<UserRestClient> provider, u0.a.a<UserResultDtoMapper> provider2,
      u0.a.a<EventReporter> provider3) {
    this.restClientProvider = provider;
    this.mapperProvider = provider2;
    this.analyticsProvider = provider3;
  }

  @Override
  public Object get() {
    UserRestClient userRestClient = this.restClientProvider.get();
    UserResultDtoMapper userResultDtoMapper = this.mapperProvider.get();
    EventReporter eventReporter = this.analyticsProvider.get();
    return new UserRestDataSource(userRestClient, userResultDtoMapper, eventReporter);
  }
}
