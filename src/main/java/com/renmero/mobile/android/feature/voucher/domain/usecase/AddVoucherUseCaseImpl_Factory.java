/*
 * Dagger-generated Factory declared for AddVoucherUseCaseImpl; its get method is what the
 * dependency graph calls when that use case is requested.
 */
package com.renmero.mobile.android.feature.voucher.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddVoucherUseCaseImpl_Factory implements Factory<AddVoucherUseCaseImpl> {
  @Override
  public final AddVoucherUseCaseImpl get() {
    throw null;
  }

}
