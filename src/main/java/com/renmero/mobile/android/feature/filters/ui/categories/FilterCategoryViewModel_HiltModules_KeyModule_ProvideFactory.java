/*
 * Dagger factory for a Boolean key value whose get takes no inputs and returns Boolean.TRUE on
 * every call.
 */
package com.renmero.mobile.android.feature.filters.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // A boxed constant, so every call returns the same Boolean instance.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
