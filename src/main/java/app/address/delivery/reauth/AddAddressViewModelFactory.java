/*
 * Dagger factory that builds a new AddAddressViewModel each time get is called. It uses five
 * providers: schedulers, resources, the address repository holder, the error handler and the login
 * manager.
 */
package app.address.delivery.reauth;

import android.content.res.Resources;

import app.address.delivery.usecase.AddressRepositoryHolder;
import app.auth.login.LoginManager;
import app.di.rx.SchedulerProvider;
import app.net.retrofit.BaseErrorHandler;
import com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressViewModelFactory
    implements Factory<AddAddressViewModel> {
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<Resources> resourcesProvider;
  public final Provider<AddressRepositoryHolder> addressRepositoryHolderProvider;
  public final Provider<BaseErrorHandler> errorHandlerProvider;
  public final Provider<LoginManager> loginManagerProvider;

  /**
   * Providers are stored unresolved; none is called until get.
   */
  public AddAddressViewModelFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<Resources> resourcesProvider,
      Provider<AddressRepositoryHolder> addressRepositoryHolderProvider,
      Provider<BaseErrorHandler> errorHandlerProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
    this.addressRepositoryHolderProvider = addressRepositoryHolderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AddAddressViewModel get() {
    // Each call pulls new values from every provider, so whether two view models share a
    // dependency depends on that provider's scope. The argument order must match the
    // AddAddressViewModel constructor.
    return new AddAddressViewModel(
        schedulerProvider.get(), resourcesProvider.get(),
        addressRepositoryHolderProvider.get(), errorHandlerProvider.get(),
        loginManagerProvider.get());
  }
}
