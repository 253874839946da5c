package app.catalogue.browse;

import app.catalogue.browse.network.CatalogueBrowseDataSource;
import app.catalogue.dto.ScreenSizeResolver;

public final class ScreenFactory implements q0.b.c {
  public final u0.a.a<ScreenSizeResolver> screenSizeResolverProvider;
  public final u0.a.a<CatalogueBrowseDataSource> dataSourceProvider;

  public ScreenFactory(u0.a.a<ScreenSizeResolver> provider, u0.a.a<CatalogueBrowseDataSource> provider2) {
    this.screenSizeResolverProvider = provider;
    this.dataSourceProvider = provider2;
  }

  /**
   * Every call builds a new CatalogueBrowseRepository, reading the screen size resolver first and
   * then the data source.
   */
  @Override
  public Object get() {
    ScreenSizeResolver screenSizeResolver = this.screenSizeResolverProvider.get();
    CatalogueBrowseDataSource catalogueBrowseDataSource = this.dataSourceProvider.get();
    return new CatalogueBrowseRepository(screenSizeResolver, catalogueBrowseDataSource);
  }
}
