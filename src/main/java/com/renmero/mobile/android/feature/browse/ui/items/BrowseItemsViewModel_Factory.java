/*
 * Dagger Factory binding for BrowseItemsViewModel, reached through get(). The scope and qualifier
 * metadata are held in the class annotations.
 */
package com.renmero.mobile.android.feature.browse.ui.items;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseItemsViewModel_Factory implements Factory<BrowseItemsViewModel> {
  @Override
  public final BrowseItemsViewModel get() {
    throw null;
  }
}
