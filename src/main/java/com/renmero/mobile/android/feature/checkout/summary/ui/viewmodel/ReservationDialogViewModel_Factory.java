/*
 * Dagger factory type for ReservationDialogViewModel, carrying Dagger's generated, scope and
 * qualifier metadata markers; its get() is the single method a component calls for an instance.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationDialogViewModel_Factory implements Factory<ReservationDialogViewModel> {
  @Override
  public ReservationDialogViewModel get() {
    throw null;
  }
}
