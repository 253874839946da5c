/*
 * Implements Dagger's Factory interface for BrowseToPromotionNavigator, exposing get() as the
 * single method a Dagger graph calls on it.
 */
package com.renmero.mobile.android.feature.browse.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseToPromotionNavigator_Factory implements Factory<BrowseToPromotionNavigator> {
  @Override
  public BrowseToPromotionNavigator get() {
    throw null;
  }
}
