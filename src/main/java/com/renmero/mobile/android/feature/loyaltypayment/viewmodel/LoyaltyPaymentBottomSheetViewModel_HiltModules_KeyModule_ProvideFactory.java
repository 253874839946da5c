/*
 * Supplies the Boolean value bound by the loyalty payment view model's key module, and keeps no
 * state of its own.
 */
package com.renmero.mobile.android.feature.loyaltypayment.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoyaltyPaymentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Boolean.TRUE is a shared constant, so every call returns the same object and allocates
    // nothing.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
