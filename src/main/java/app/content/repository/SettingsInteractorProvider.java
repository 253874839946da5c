/*
 * Produces a ContentRepository on each get() call by combining a ContentApi with a
 * StaticContentDtoMapper, both taken from injected providers.
 */
package app.content.repository;

import app.content.api.ContentApi;
import app.content.api.mapper.StaticContentDtoMapper;
import app.staticcontent.page.Factory;
import javax.inject.Provider;

public final class SettingsInteractorProvider implements Factory<ContentRepository> {
  public final Provider<ContentApi> repositoryProvider;

  public final Provider<StaticContentDtoMapper> interactorProvider;

  public SettingsInteractorProvider(Provider<ContentApi> repositoryProvider,
      Provider<StaticContentDtoMapper> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentRepository get() {
    // Argument order follows the constructor: API first, mapper second; both providers are queried
    // on every call.
    return new ContentRepository(repositoryProvider.get(), interactorProvider.get());
  }
}
