/*
 * Dagger-generated Factory that builds VoucherConverter through its no-argument constructor, so
 * each get call returns a new instance rather than a shared one.
 */
package com.renmero.mobile.android.feature.voucher.data.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherConverter_Factory implements Factory<VoucherConverter> {
  @Override
  public final VoucherConverter get() {
    return new VoucherConverter();
  }

  /**
   * Empty nested holder class; it declares no members and get does not use it.
   */
  public static final class InstanceHolder {
  }
}
