/*
 * Implements CheckoutSummaryViewModel.Factory, whose create takes a BookedSlot. Create throws a
 * NullPointerException for every argument.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel;

import com.renmero.mobile.android.core.util.BookedSlot;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CheckoutSummaryViewModel_Factory_Impl implements CheckoutSummaryViewModel.Factory {
  @Override
  public CheckoutSummaryViewModel create(BookedSlot bookedSlot) {
    throw null;
  }
}
