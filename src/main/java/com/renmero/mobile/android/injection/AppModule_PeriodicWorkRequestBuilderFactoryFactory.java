/*
 * Dagger Factory binding from AppModule that builds a new androidx.work
 * PeriodicWorkRequestBuilderFactory on each get() call with its no-argument constructor; like its
 * one-time and constraints siblings, it caches nothing.
 */
package com.renmero.mobile.android.injection;

import androidx.work.PeriodicWorkRequestBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_PeriodicWorkRequestBuilderFactoryFactory implements Factory<PeriodicWorkRequestBuilderFactory> {
  @Override
  public PeriodicWorkRequestBuilderFactory get() {
    return new PeriodicWorkRequestBuilderFactory();
  }

  public static final class InstanceHolder {}
}
