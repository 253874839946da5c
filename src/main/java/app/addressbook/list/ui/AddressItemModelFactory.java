package app.addressbook.list.ui;

import app.di.rx.SchedulerProvider;

import app.config.reader.AppSettings;

import app.address.usecase.AddAddressUseCase;

import app.preference.store.SessionStore;

import javax.inject.Provider;

/**
 * A Factory for creating AddressListViewModel instances.
 */
@SuppressWarnings("nullness")
public final class AddressItemModelFactory implements dagger.internal.Factory {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public final Provider<AddAddressUseCase> addAddressUseCaseProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  public AddressItemModelFactory(Provider<SchedulerProvider> schedulerProvider, Provider<AppSettings> appSettingsProvider,
                                 Provider<AddAddressUseCase> addAddressUseCaseProvider, Provider<SessionStore> sessionStoreProvider) {
    this.schedulerProvider = schedulerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.addAddressUseCaseProvider = addAddressUseCaseProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Each call resolves the scheduler provider, settings, add-address use case and session store, left to right,
   * and returns a new AddressListViewModel; no instance is kept.
   */
  @Override
  public Object get() {
    return new AddressListViewModel(schedulerProvider.get(), appSettingsProvider.get(), addAddressUseCaseProvider.get(), sessionStoreProvider.get());
  }
}
