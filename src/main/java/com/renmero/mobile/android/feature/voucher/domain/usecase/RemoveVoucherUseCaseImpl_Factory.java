/*
 * Dagger-generated Factory declared for RemoveVoucherUseCaseImpl; its get method is what the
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
public final class RemoveVoucherUseCaseImpl_Factory implements Factory<RemoveVoucherUseCaseImpl> {
  @Override
  public final RemoveVoucherUseCaseImpl get() {
    throw null;
  }

}
