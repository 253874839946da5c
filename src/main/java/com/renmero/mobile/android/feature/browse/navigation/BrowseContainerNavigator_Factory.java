/*
 * Implements Dagger's Factory interface for BrowseContainerNavigator, exposing get() as the single
 * method a Dagger graph calls on it.
 */
package com.renmero.mobile.android.feature.browse.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseContainerNavigator_Factory implements Factory<BrowseContainerNavigator> {
  @Override
  public BrowseContainerNavigator get() {
    throw null;
  }
}
