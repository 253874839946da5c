/*
 * Implements FinancingOptionsViewModel.Factory, whose create method takes an ArrayList of
 * FinancingOption values plus the selected FinancingOption and returns a
 * FinancingOptionsViewModel.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui;

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption;

import dagger.internal.DaggerGenerated;

import java.util.ArrayList;

@DaggerGenerated
public final class FinancingOptionsViewModel_Factory_Impl implements FinancingOptionsViewModel.Factory {
  @Override
  public final FinancingOptionsViewModel create(ArrayList<FinancingOption> options,
      FinancingOption selectedFinancingOption) {
    throw null;
  }
}
