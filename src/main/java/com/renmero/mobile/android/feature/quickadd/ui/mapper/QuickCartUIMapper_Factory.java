/*
 * Implements Dagger's Factory for QuickCartUIMapper and creates the mapper directly, with no
 * injected dependencies to resolve first.
 */
package com.renmero.mobile.android.feature.quickadd.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickCartUIMapper_Factory implements Factory<QuickCartUIMapper> {
  @Override
  public QuickCartUIMapper get() {
    // Each call builds a separate mapper instead of reusing an earlier one, and this factory
    // caches nothing.
    return new QuickCartUIMapper(0);
  }

  public static final class InstanceHolder {
  }
}
