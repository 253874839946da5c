/*
 * Dagger factory that, on each get(), turns the Resources from its provider into a new
 * ErrorMessageProvider, the type DialogPresenterFactory holds a provider for.
 */
package app.ui.authentication.dialog;

import android.content.res.Resources;

import dagger.internal.Factory;

public final class DialogResourcesFactory implements Factory {

  public final javax.inject.Provider<Resources> resourcesProvider;

  public DialogResourcesFactory(javax.inject.Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override public Object get() {
    Resources resources = resourcesProvider.get();
    return new ErrorMessageProvider(resources);
  }
}
