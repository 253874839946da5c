/*
 * Implements Dagger's Factory interface for Android's PackageManager, giving the dependency graph
 * a binding for that type which it requests through the get() method below.
 */
package com.renmero.mobile.android.core.util.uuid;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DependenciesReplacedInTestsModule_PackageManagerFactory implements Factory<PackageManager> {
  @Override
  public PackageManager get() {
    throw null;
  }
}
