/*
 * Dagger Factory for CheckoutMapperImpl that carries Dagger's scope, qualifier and marker
 * annotations; a component reaches the mapper only through get().
 */
package com.renmero.mobile.android.feature.checkout.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutMapperImpl_Factory implements Factory<CheckoutMapperImpl> {
  @Override
  public final CheckoutMapperImpl get() {
    throw null;
  }
}
