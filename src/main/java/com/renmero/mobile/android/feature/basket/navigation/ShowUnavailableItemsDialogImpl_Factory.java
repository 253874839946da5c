/*
 * Dagger Factory producing ShowUnavailableItemsDialogImpl from its no-argument constructor, with
 * empty qualifier and scope metadata.
 */
package com.renmero.mobile.android.feature.basket.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShowUnavailableItemsDialogImpl_Factory implements Factory<ShowUnavailableItemsDialogImpl> {
  /**
   * Nothing is scoped or cached here, so each call gives a new ShowUnavailableItemsDialogImpl.
   */
  @Override
  public ShowUnavailableItemsDialogImpl get() {
    return new ShowUnavailableItemsDialogImpl();
  }

  public static final class InstanceHolder {}
}
