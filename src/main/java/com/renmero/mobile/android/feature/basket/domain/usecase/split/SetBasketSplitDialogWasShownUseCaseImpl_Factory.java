/*
 * Dagger Factory for SetBasketSplitDialogWasShownUseCaseImpl, generated with empty qualifier and
 * scope metadata and holding no provider fields of its own.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase.split;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetBasketSplitDialogWasShownUseCaseImpl_Factory implements Factory<SetBasketSplitDialogWasShownUseCaseImpl> {
  @Override
  public SetBasketSplitDialogWasShownUseCaseImpl get() {
    throw null;
  }
}
