/*
 * Dagger Factory type bound to ShouldShowSplitDialogUseCase. Its qualifier and scope metadata are
 * empty and it keeps no state between get() calls.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShouldShowSplitDialogUseCase_Factory implements Factory<ShouldShowSplitDialogUseCase> {
  @Override
  public ShouldShowSplitDialogUseCase get() {
    throw null;
  }
}
