/*
 * Builds a ContextHelper around whatever Context the injected provider yields at the moment get()
 * is called.
 */
package app.di.context;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<Context> contextProvider;

  public ContextFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The provider is asked on every call, so each helper wraps the Context it returns at that
    // time.
    Context context = contextProvider.get();
    return new ContextHelper(context);
  }
}
