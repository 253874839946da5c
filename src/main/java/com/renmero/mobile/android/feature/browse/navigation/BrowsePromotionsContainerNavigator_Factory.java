/*
 * Implements Dagger's Factory interface for BrowsePromotionsContainerNavigator, with argument-free
 * scope and qualifier metadata and get() as its only method.
 */
package com.renmero.mobile.android.feature.browse.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePromotionsContainerNavigator_Factory implements Factory<BrowsePromotionsContainerNavigator> {
  @Override
  public BrowsePromotionsContainerNavigator get() {
    throw null;
  }
}
