/*
 * Dagger factory that returns a new ShowFilterCategoriesDialogImpl on each get, with no
 * constructor dependencies and no caching.
 */
package com.renmero.mobile.android.feature.filters.ui.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowFilterCategoriesDialogImpl_Factory implements Factory<ShowFilterCategoriesDialogImpl> {
  @Override
  public ShowFilterCategoriesDialogImpl get() {
    return new ShowFilterCategoriesDialogImpl();
  }

  public static final class InstanceHolder {
  }
}
