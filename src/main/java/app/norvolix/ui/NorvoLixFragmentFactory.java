package app.norvolix.ui;

import app.analytics.events.EventReporter;
import app.norvolix.domain.AddNorvoLixItems;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each call builds a new bottom sheet view model, passing the AddNorvoLixItems use case first
 * and the event reporter second.
 */
public final class NorvoLixFragmentFactory implements Factory<NorvoLixBottomSheetViewModel> {

  public final Provider<AddNorvoLixItems> routeProvider;
  public final Provider<EventReporter> resourceProvider;

  public NorvoLixFragmentFactory(Provider<AddNorvoLixItems> routeProvider, Provider<EventReporter> resourceProvider) {
    this.routeProvider = routeProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NorvoLixBottomSheetViewModel get() {
    return new NorvoLixBottomSheetViewModel(routeProvider.get(), resourceProvider.get());
  }
}
