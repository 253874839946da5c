/*
 * Builds a ContactDetailsViewModel for Dagger from three providers: the URL use case, an
 * EventReporter and the scheduler provider.
 */
package app.contactdetails.ui;

import app.analytics.events.EventReporter;
import app.contactdetails.domain.GetContactDetailsUrlUseCase;
import app.di.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactDetailsViewModelFactory implements Factory {
  public final Provider<GetContactDetailsUrlUseCase> useCaseProvider;

  public final Provider<EventReporter> analyticsManagerProvider;

  public final Provider<SchedulerProvider> schedulersProvider;

  public ContactDetailsViewModelFactory(Provider<GetContactDetailsUrlUseCase> useCaseProvider,
      Provider<EventReporter> analyticsManagerProvider,
      Provider<SchedulerProvider> schedulersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor's order: use case, then reporter, then schedulers. Each
    // call resolves all three providers and creates a new view model.
    return new ContactDetailsViewModel(useCaseProvider.get(), analyticsManagerProvider.get(), schedulersProvider.get());
  }
}
