/*
 * Builds a SettingsViewModel on each get() call from three injected providers: a scheduler source,
 * a ContentUseCase and AppSettings.
 */
package app.settings.view;

import app.config.reader.AppSettings;
import app.content.usecase.ContentUseCase;
import app.di.rx.SchedulerProvider;
import app.staticcontent.page.Factory;
import javax.inject.Provider;

public final class SettingsListProvider implements Factory<SettingsViewModel> {
  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<ContentUseCase> contentUseCaseProvider;

  public final Provider<AppSettings> appSettingsProvider;

  public SettingsListProvider(Provider<SchedulerProvider> schedulerProvider,
      Provider<ContentUseCase> contentUseCaseProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.schedulerProvider = schedulerProvider;
    this.contentUseCaseProvider = contentUseCaseProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // All three providers are queried on every call in constructor order, so each view model gets
    // whatever they return at that moment.
    return new SettingsViewModel(schedulerProvider.get(), contentUseCaseProvider.get(),
        appSettingsProvider.get());
  }
}
