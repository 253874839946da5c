/*
 * Dagger Factory binding from AppModule that creates a fresh androidx.work
 * OneTimeWorkRequestBuilderFactory per get() call through its no-argument constructor, matching
 * the periodic and constraints builder factories in this package.
 */
package com.renmero.mobile.android.injection;

import androidx.work.OneTimeWorkRequestBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_OneTimeWorkRequestBuilderFactoryFactory implements Factory<OneTimeWorkRequestBuilderFactory> {
  @Override
  public OneTimeWorkRequestBuilderFactory get() {
    return new OneTimeWorkRequestBuilderFactory();
  }

  public static final class InstanceHolder {}
}
