/*
 * Dagger Factory for EditOrderToOrderDetailsNavigator, with empty qualifier and scope metadata and
 * no injected dependencies held as fields.
 */
package com.renmero.mobile.android.feature.basket.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditOrderToOrderDetailsNavigator_Factory implements Factory<EditOrderToOrderDetailsNavigator> {
  @Override
  public EditOrderToOrderDetailsNavigator get() {
    throw null;
  }
}
