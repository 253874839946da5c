/*
 * Dagger Factory binding from AppModule that constructs a new androidx.work
 * ConstraintsBuilderFactory with its no-argument constructor on every get() call; the factory
 * caches nothing between calls.
 */
package com.renmero.mobile.android.injection;

import androidx.work.ConstraintsBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ConstraintsBuilderFactoryFactory implements Factory<ConstraintsBuilderFactory> {
  @Override
  public ConstraintsBuilderFactory get() {
    return new ConstraintsBuilderFactory();
  }

  public static final class InstanceHolder {}
}
