/*
 * Implements CheckoutWalkViewModel.Factory, whose create takes a BookedSlot and has
 * CheckoutWalkViewModel as its return type.
 */
package com.renmero.mobile.android.feature.cow.ui;

import com.renmero.mobile.android.core.util.BookedSlot;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CheckoutWalkViewModel_Factory_Impl implements CheckoutWalkViewModel.Factory {
  @Override
  public CheckoutWalkViewModel create(BookedSlot slot) {
    throw null;
  }
}
