/*
 * Dagger Factory for CheckoutRepository that carries Dagger's scope, qualifier and marker
 * annotations; a component reaches the repository only through get().
 */
package com.renmero.mobile.android.feature.checkout.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRepository_Factory implements Factory<CheckoutRepository> {
  @Override
  public final CheckoutRepository get() {
    throw null;
  }
}
