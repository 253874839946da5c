/*
 * Dagger Factory for NoOpSalesforceModule's binding of the SalesforceSDK interface type. Its empty
 * qualifier and scope metadata mean the binding has no qualifier and no scope.
 */
package com.renmero.mobile.android.lib.salesforce.lib.noop;

import com.renmero.mobile.android.lib.salesforce.api.SalesforceSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoOpSalesforceModule_NoOpSalesforceFactory implements Factory<SalesforceSDK> {
  @Override
  public final SalesforceSDK get() {
    throw null;
  }
}
