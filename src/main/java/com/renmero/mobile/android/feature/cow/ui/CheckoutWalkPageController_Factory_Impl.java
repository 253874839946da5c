/*
 * Implements CheckoutWalkPageController.Factory, whose create takes WalkPageCallbacks and returns
 * a CheckoutWalkPageController.
 */
package com.renmero.mobile.android.feature.cow.ui;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CheckoutWalkPageController_Factory_Impl implements CheckoutWalkPageController.Factory {
  @Override
  public CheckoutWalkPageController create(WalkPageCallbacks callbacks) {
    throw null;
  }
}
