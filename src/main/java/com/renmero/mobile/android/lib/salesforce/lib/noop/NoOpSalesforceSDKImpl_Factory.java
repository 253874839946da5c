/*
 * Dagger Factory for NoOpSalesforceSDKImpl. Its get method calls the no-argument constructor each
 * time, so every request yields a new instance, and the metadata lists no qualifier or scope.
 */
package com.renmero.mobile.android.lib.salesforce.lib.noop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoOpSalesforceSDKImpl_Factory implements Factory<NoOpSalesforceSDKImpl> {
  @Override
  public final NoOpSalesforceSDKImpl get() {
    return new NoOpSalesforceSDKImpl();
  }

  public static final class InstanceHolder {}
}
