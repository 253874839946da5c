/*
 * Dagger Factory for the BraintreeLauncher interface from the payment api package, bound by the
 * no-op payment module. It is distinct from the factory for the concrete NoOpBraintreeLauncher
 * class.
 */
package com.renmero.mobile.android.service.payment.lib.noop;

import com.renmero.mobile.android.service.payment.api.BraintreeLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpPaymentModule_NoOpBraintreeLauncherFactory implements Factory<BraintreeLauncher> {
  @Override
  public BraintreeLauncher get() {
    throw null;
  }
}
