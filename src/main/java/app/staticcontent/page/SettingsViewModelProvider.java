/*
 * StaticContentPageViewModel.Factory implementation that only keeps two injected providers, one
 * for a SchedulerProvider and one for a ContentsUseCase, in public final fields.
 */
package app.staticcontent.page;

import app.content.usecase.ContentsUseCase;
import app.di.rx.SchedulerProvider;
import javax.inject.Provider;

public final class SettingsViewModelProvider implements StaticContentPageViewModel.Factory {
  public final Provider<SchedulerProvider> settingsProvider;

  public final Provider<ContentsUseCase> mapperProvider;

  public SettingsViewModelProvider(Provider<SchedulerProvider> settingsProvider,
      Provider<ContentsUseCase> mapperProvider) {
    this.settingsProvider = settingsProvider;
    this.mapperProvider = mapperProvider;
  }
}
