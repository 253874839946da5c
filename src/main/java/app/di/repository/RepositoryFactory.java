package app.di.repository;

import app.ui.UrlHelper;

import q0.b.c;

public final class RepositoryFactory implements c {

  public final u0.a.a<UrlHelper> sourceProvider;

  public RepositoryFactory(u0.a.a<UrlHelper> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Reads the UrlHelper provider on every call and wraps the result in a new UriHolder.
   */
  @Override public Object get() {
    UrlHelper source = sourceProvider.get();
    return new UriHolder(source);
  }
}
