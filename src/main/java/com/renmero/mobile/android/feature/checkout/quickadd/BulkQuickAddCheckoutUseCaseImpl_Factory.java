/*
 * Dagger Factory for BulkQuickAddCheckoutUseCaseImpl that carries Dagger's scope, qualifier and
 * marker annotations; a component reaches the use case only through get().
 */
package com.renmero.mobile.android.feature.checkout.quickadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BulkQuickAddCheckoutUseCaseImpl_Factory implements Factory<BulkQuickAddCheckoutUseCaseImpl> {
  @Override
  public final BulkQuickAddCheckoutUseCaseImpl get() {
    throw null;
  }
}
