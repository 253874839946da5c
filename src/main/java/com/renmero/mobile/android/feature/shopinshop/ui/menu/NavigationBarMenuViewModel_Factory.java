/*
 * Declares the Dagger Factory binding for NavigationBarMenuViewModel, tagged with Dagger's scope,
 * qualifier and metadata annotations so the graph can register it.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationBarMenuViewModel_Factory implements Factory<NavigationBarMenuViewModel> {
  @Override
  public final NavigationBarMenuViewModel get() {
    throw null;
  }
}
