/*
 * Dagger Factory binding for BrowseCategoriesViewModel, requested through get(). The scope and
 * qualifier metadata for the binding sit in its annotations.
 */
package com.renmero.mobile.android.feature.browse.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseCategoriesViewModel_Factory implements Factory<BrowseCategoriesViewModel> {
  @Override
  public final BrowseCategoriesViewModel get() {
    throw null;
  }
}
