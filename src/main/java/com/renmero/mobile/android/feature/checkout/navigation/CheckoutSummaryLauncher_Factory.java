/*
 * Dagger Factory whose get() calls the no-argument constructor of CheckoutSummaryLauncher, so each
 * call returns a fresh launcher and no state is shared between calls.
 */
package com.renmero.mobile.android.feature.checkout.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSummaryLauncher_Factory implements Factory<CheckoutSummaryLauncher> {
  @Override
  public final CheckoutSummaryLauncher get() {
    // A new instance on every call; any scoping has to come from the component that calls this
    // factory.
    return new CheckoutSummaryLauncher();
  }

  public static final class InstanceHolder {
  }
}
