/*
 * Wraps the injected ContentRepository in a new ContentsUseCase each time get() is called; the
 * repository is fetched from its provider on every call.
 */
package app.content.usecase;

import app.content.repository.ContentRepository;
import app.staticcontent.page.Factory;
import javax.inject.Provider;

public final class SettingsMapperProvider implements Factory<ContentsUseCase> {
  public final Provider<ContentRepository> repositoryProvider;

  public SettingsMapperProvider(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentsUseCase get() {
    return new ContentsUseCase(repositoryProvider.get());
  }
}
