/*
 * Dagger Factory declared for FilterCategoryViewModel, with no provider fields or constructor
 * parameters, so get receives no dependencies.
 */
package com.renmero.mobile.android.feature.filters.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterCategoryViewModel_Factory implements Factory<FilterCategoryViewModel> {
  @Override
  public FilterCategoryViewModel get() {
    throw null;
  }
}
