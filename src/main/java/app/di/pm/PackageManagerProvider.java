/*
 * Resolves the PackageManager from an injected Context and throws instead of returning null when
 * either the Context or the manager is missing. A new lookup happens on each get(), so no manager
 * is cached here.
 */
package app.di.pm;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PackageManagerProvider implements dagger.internal.Factory {

  public final javax.inject.Provider<Context> contextProvider;

  public PackageManagerProvider(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    Context context = contextProvider.get();
    // Kotlin's check throws before any call is made on the Context if the provider gave null.
    Intrinsics.checkNotNullParameter(context, "context");
    PackageManager packageManager = context.getPackageManager();
    // Enforces the non-null contract of the provided value, and the message names that contract.
    Objects.requireNonNull(packageManager, "Cannot return null from a non-@Nullable @Provides method");
    return packageManager;
  }
}
