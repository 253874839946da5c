/*
 * Dagger factory class registered for EditOrderDialogNavigator, implementing Factory for that type
 * and marked with the generated qualifier and scope metadata annotations.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EditOrderDialogNavigator_Factory implements Factory<EditOrderDialogNavigator> {
  @Override
  public EditOrderDialogNavigator get() {
    throw null;
  }
}
