/*
 * Dagger Factory for CheckoutSummaryNavigator that carries Dagger's scope, qualifier and marker
 * annotations; a component reaches the navigator only through get().
 */
package com.renmero.mobile.android.feature.checkout.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSummaryNavigator_Factory implements Factory<CheckoutSummaryNavigator> {
  @Override
  public final CheckoutSummaryNavigator get() {
    throw null;
  }
}
