/*
 * Implements Dagger's Factory interface for BrowseItemsNavigator, exposing get() as the single
 * method a Dagger graph calls.
 */
package com.renmero.mobile.android.feature.browse.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseItemsNavigator_Factory implements Factory<BrowseItemsNavigator> {
  @Override
  public BrowseItemsNavigator get() {
    throw null;
  }
}
