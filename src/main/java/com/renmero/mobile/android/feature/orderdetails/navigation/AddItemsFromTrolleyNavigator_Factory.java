/*
 * Dagger factory class registered for AddItemsFromTrolleyNavigator, implementing Factory for that
 * type and carrying the generated qualifier and scope metadata annotations.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddItemsFromTrolleyNavigator_Factory implements Factory<AddItemsFromTrolleyNavigator> {
  @Override
  public AddItemsFromTrolleyNavigator get() {
    throw null;
  }
}
