/*
 * Dagger-generated Factory declared for AddVoucherViewModel; its get method is what the dependency
 * graph calls when that ViewModel is requested.
 */
package com.renmero.mobile.android.feature.voucher.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddVoucherViewModel_Factory implements Factory<AddVoucherViewModel> {
  @Override
  public final AddVoucherViewModel get() {
    throw null;
  }

}
