package app.session;

import java.util.Objects;

import app.email.address.DeviceRegistrationRepository;
import app.email.client.factory.DeviceRegistrationRemote;
import app.email.resolver.factory.GetDeviceId;
import app.email.resolver.factory.GetDeviceModel;

import z.y.c.j;

/**
 * Builds a DeviceRegistrationRepository. The stub is held directly, not through a provider.
 */
public final class DeviceRegistrationFactory implements q0.b.c {
  public final SessionStub sessionStub;
  public final u0.a.a<GetDeviceId> getDeviceIdProvider;
  public final u0.a.a<GetDeviceModel> getDeviceModelProvider;
  public final u0.a.a<DeviceRegistrationRemote> remoteProvider;

  public DeviceRegistrationFactory(SessionStub sessionStub, u0.a.a<GetDeviceId> provider,
      u0.a.a<GetDeviceModel> provider2, u0.a.a<DeviceRegistrationRemote> provider3) {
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
    // All three providers are read before this check. A factory built with a null stub therefore
    // still calls their get() and then throws NullPointerException.
    Objects.requireNonNull(sessionStub2);
    j.e(getDeviceId, "getDeviceId");
    j.e(getDeviceModel, "getDeviceModel");
    j.e(deviceRegistrationRemote, "deviceRegistrationNetworkDataSource");
    return new DeviceRegistrationRepository(getDeviceId, getDeviceModel, deviceRegistrationRemote);
  }
}
