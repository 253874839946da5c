/*
 * Builds a DeviceRegistrationRepository from a device id source, a device model source and a
 * remote data source, taken from providers on each get call. The SessionStub is held directly
 * rather than through a provider, and it is checked for null each time but not passed on.
 */
package app.session;

import java.util.Objects;

import app.email.address.DeviceRegistrationRepository;
import app.email.client.factory.DeviceRegistrationRemote;
import app.email.resolver.factory.GetDeviceId;
import app.email.resolver.factory.GetDeviceModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegistrationFactory implements dagger.internal.Factory {
  public final SessionStub sessionStub;
  public final javax.inject.Provider<GetDeviceId> getDeviceIdProvider;
  public final javax.inject.Provider<GetDeviceModel> getDeviceModelProvider;
  public final javax.inject.Provider<DeviceRegistrationRemote> remoteProvider;

  public DeviceRegistrationFactory(SessionStub sessionStub, javax.inject.Provider<GetDeviceId> provider,
      javax.inject.Provider<GetDeviceModel> provider2, javax.inject.Provider<DeviceRegistrationRemote> provider3) {
    this.sessionStub = sessionStub;
    this.getDeviceIdProvider = provider;
    this.getDeviceModelProvider = provider2;
    this.remoteProvider = provider3;
  }

  @Override
  public Object get() {
    SessionStub sessionStub2 = this.sessionStub;
    GetDeviceId getDeviceId = this.getDeviceIdProvider.get();
    GetDeviceModel getDeviceModel = this.getDeviceModelProvider.get();
    DeviceRegistrationRemote deviceRegistrationRemote = this.remoteProvider.get();
    // All four checks run after every provider has been read, so a null from any of them throws
    // NullPointerException here. The Kotlin checks put the given name in the message, and the
    // remote is reported as deviceRegistrationNetworkDataSource.
    Objects.requireNonNull(sessionStub2);
    Intrinsics.checkNotNullParameter(getDeviceId, "getDeviceId");
    Intrinsics.checkNotNullParameter(getDeviceModel, "getDeviceModel");
    Intrinsics.checkNotNullParameter(deviceRegistrationRemote, "deviceRegistrationNetworkDataSource");
    return new DeviceRegistrationRepository(getDeviceId, getDeviceModel, deviceRegistrationRemote);
  }
}
