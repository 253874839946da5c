package com.renmero.mobile.android.feature.home.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for HomeRepositoryImpl. Throwing null raises a NullPointerException on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  // This factory cannot build an instance and always fails.
  @Override
  public HomeRepositoryImpl get() {
    throw null;
  }
}
