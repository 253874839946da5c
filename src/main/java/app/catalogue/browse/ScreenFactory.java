/*
 * Builds a new CatalogueBrowseRepository on each get call from a ScreenSizeResolver and a
 * CatalogueBrowseDataSource, read from the two providers in that order. The providers decide
 * whether those dependencies are fresh or shared between calls.
 */
package app.catalogue.browse;

import app.catalogue.browse.network.CatalogueBrowseDataSource;
import app.catalogue.dto.ScreenSizeResolver;

public final class ScreenFactory implements dagger.internal.Factory {
  public final javax.inject.Provider<ScreenSizeResolver> screenSizeResolverProvider;
  public final javax.inject.Provider<CatalogueBrowseDataSource> dataSourceProvider;

  public ScreenFactory(javax.inject.Provider<ScreenSizeResolver> provider, javax.inject.Provider<CatalogueBrowseDataSource> provider2) {
    this.screenSizeResolverProvider = provider;
    this.dataSourceProvider = provider2;
  }

  @Override
  public Object get() {
    ScreenSizeResolver screenSizeResolver = this.screenSizeResolverProvider.get();
    CatalogueBrowseDataSource catalogueBrowseDataSource = this.dataSourceProvider.get();
    return new CatalogueBrowseRepository(screenSizeResolver, catalogueBrowseDataSource);
  }
}
