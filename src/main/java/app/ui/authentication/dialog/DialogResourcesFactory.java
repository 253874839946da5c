package app.ui.authentication.dialog;

import android.content.res.Resources;

import q0.b.c;

public final class DialogResourcesFactory implements c {

  public final u0.a.a<Resources> resourcesProvider;

  public DialogResourcesFactory(u0.a.a<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call wraps the provided Resources in a new ErrorMessageProvider.
   */
  @Override public Object get() {
    Resources resources = resourcesProvider.get();
    return new ErrorMessageProvider(resources);
  }
}
