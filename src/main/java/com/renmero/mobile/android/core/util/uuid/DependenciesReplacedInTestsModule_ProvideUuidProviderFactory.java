/*
 * Implements Dagger's Factory interface for the UuidProvider binding, so the dependency graph
 * obtains that provider through the get() method declared below.
 */
package com.renmero.mobile.android.core.util.uuid;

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
public final class DependenciesReplacedInTestsModule_ProvideUuidProviderFactory implements Factory<UuidProvider> {
  @Override
  public UuidProvider get() {
    throw null;
  }
}
