package app.di.pm;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

import z.y.c.j;

/**
 * Takes the PackageManager from whatever Context contextProvider supplies at the moment get()
 * runs.
 */
public final class PackageManagerProvider implements q0.b.c {

  public final u0.a.a<Context> contextProvider;

  public PackageManagerProvider(u0.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    j.e(context, "context");
    PackageManager packageManager = context.getPackageManager();
    // Fails at once with NullPointerException rather than handing a null PackageManager to
    // callers.
    Objects.requireNonNull(packageManager, "Cannot return null from a non-@Nullable @Provides method");
    return packageManager;
  }
}
