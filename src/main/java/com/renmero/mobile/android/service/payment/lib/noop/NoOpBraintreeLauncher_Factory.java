/*
 * Dagger Factory for the concrete NoOpBraintreeLauncher class, unscoped and unqualified, which is
 * separate from the module's binding for the launcher interface.
 */
package com.renmero.mobile.android.service.payment.lib.noop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoOpBraintreeLauncher_Factory implements Factory<NoOpBraintreeLauncher> {
  @Override
  public NoOpBraintreeLauncher get() {
    throw null;
  }
}
