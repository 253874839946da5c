/*
 * Holds the four providers an AddressDetailsPresenter depends on: the session store, the
 * schedulers, and the edit and delete address use cases. The constructor only stores them and
 * resolves none, so creating this factory builds no dependency.
 */
package app.address.details;

import app.preference.store.SessionStore;

import app.di.rx.SchedulerProvider;

import app.address.usecase.DeleteAddressUseCase;
import app.address.usecase.EditAddressUseCase;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class PresenterModule implements AddressDetailsPresenter.Factory {
  public final Provider<SessionStore> sessionStoreProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<EditAddressUseCase> editAddressUseCaseProvider;

  public final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  /**
   * The fields are public and final, so callers read the providers directly and none can be
   * replaced after construction.
   */
  public PresenterModule(Provider<SessionStore> sessionStoreProvider, Provider<SchedulerProvider> schedulerProvider, Provider<EditAddressUseCase> editAddressUseCaseProvider, Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    this.sessionStoreProvider = sessionStoreProvider;
    this.schedulerProvider = schedulerProvider;
    this.editAddressUseCaseProvider = editAddressUseCaseProvider;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }
}
