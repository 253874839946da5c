/*
 * Dagger Factory for the Boolean behind BrowsePromotionsContainerViewModel's key module. get()
 * returns Boolean.TRUE every time and holds no state, and InstanceHolder declares nothing.
 */
package com.renmero.mobile.android.feature.browse.ui.promotionscontainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePromotionsContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
