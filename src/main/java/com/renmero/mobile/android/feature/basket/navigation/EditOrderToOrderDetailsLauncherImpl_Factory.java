/*
 * Dagger Factory that constructs EditOrderToOrderDetailsLauncherImpl directly and needs no
 * dependencies.
 */
package com.renmero.mobile.android.feature.basket.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EditOrderToOrderDetailsLauncherImpl_Factory implements Factory<EditOrderToOrderDetailsLauncherImpl> {
  /**
   * A new instance comes back on every call, and nothing is kept between calls.
   */
  @Override
  public EditOrderToOrderDetailsLauncherImpl get() {
    return new EditOrderToOrderDetailsLauncherImpl();
  }

  public static final class InstanceHolder {}
}
