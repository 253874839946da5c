/*
 * Wraps the injected ContentRepository in a new ContentUseCase each time get() is called; the
 * repository is fetched from its provider on every call.
 */
package app.content.usecase;

import app.content.repository.ContentRepository;
import app.staticcontent.page.Factory;
import javax.inject.Provider;

public final class SettingsStoreProvider implements Factory<ContentUseCase> {
  public final Provider<ContentRepository> repositoryProvider;

  public SettingsStoreProvider(Provider<ContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContentUseCase get() {
    return new ContentUseCase(repositoryProvider.get());
  }
}
