/*
 * Implements UpdateViewModel.Factory, whose create method takes an UpdateStatus.Available value as
 * the input for an UpdateViewModel.
 */
package com.renmero.mobile.android.feature.appupdates.ui;

import com.renmero.mobile.android.feature.appupdates.usecase.UpdateStatus;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UpdateViewModel_Factory_Impl implements UpdateViewModel.Factory {
  @Override
  public UpdateViewModel create(UpdateStatus.Available available) {
      throw null;
  }
}
