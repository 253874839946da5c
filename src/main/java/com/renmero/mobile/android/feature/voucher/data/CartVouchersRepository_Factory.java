/*
 * Dagger-generated Factory declared for CartVouchersRepository; its get method is the provider
 * entry point the dependency graph calls when that repository is requested.
 */
package com.renmero.mobile.android.feature.voucher.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartVouchersRepository_Factory implements Factory<CartVouchersRepository> {
  @Override
  public final CartVouchersRepository get() {
    throw null;
  }

}
