package app.di.context;

import android.content.Context;

/**
 * Each get() call reads contextProvider again and wraps the result in a new ContextHelper.
 */
public final class ContextFactory implements q0.b.c {

  public final u0.a.a<Context> contextProvider;

  public ContextFactory(u0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    return new ContextHelper(context);
  }
}
