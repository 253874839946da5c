/*
 * Dagger factory producing a Boolean for ReservationDialogViewModel's key module; get() takes no
 * dependencies, keeps no state and returns Boolean.TRUE on every call.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReservationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
