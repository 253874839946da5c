/*
 * Dagger Factory binding from AddressesModule for IsEditOrderUseCase, a type imported from the
 * core serviceloader package; the factory has no fields and takes no constructor inputs.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.util.serviceloader.IsEditOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressesModule_ProvideEditOrderFactory implements Factory<IsEditOrderUseCase> {
  @Override
  public IsEditOrderUseCase get() {
    throw null;
  }
}
