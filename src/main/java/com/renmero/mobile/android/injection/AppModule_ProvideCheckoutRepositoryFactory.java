/*
 * Dagger Factory binding from AppModule that supplies ICheckoutRepository from the checkout
 * library's network data package; the factory holds no fields or provider references.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.checkout.model.data.network.ICheckoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideCheckoutRepositoryFactory implements Factory<ICheckoutRepository> {
  @Override
  public ICheckoutRepository get() {
    throw null;
  }
}
