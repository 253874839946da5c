/*
 * Dagger Factory for the Boolean tied to BrowseCategoriesViewModel's key module. get() always
 * returns Boolean.TRUE and keeps no state, and InstanceHolder declares nothing.
 */
package com.renmero.mobile.android.feature.browse.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
