/*
 * Dagger factory for HomeToBrowseContainerNavigator with no providers; get runs throw null, which
 * Java reports as a NullPointerException each time.
 */
package com.renmero.mobile.android.feature.home.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeToBrowseContainerNavigator_Factory implements Factory<HomeToBrowseContainerNavigator> {
  // This factory cannot build an instance and always fails.
  @Override
  public HomeToBrowseContainerNavigator get() {
    throw null;
  }
}
