package com.renmero.mobile.android.feature.home.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for HomeFragmentNavigator. Throwing null raises a NullPointerException on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentNavigator_Factory implements Factory<HomeFragmentNavigator> {
  // This factory cannot build an instance and always fails.
  @Override
  public HomeFragmentNavigator get() {
    throw null;
  }
}
