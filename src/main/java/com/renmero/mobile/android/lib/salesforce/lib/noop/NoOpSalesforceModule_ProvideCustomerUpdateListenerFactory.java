/*
 * Dagger Factory for NoOpSalesforceModule's CustomerUpdateListener binding. The empty
 * QualifierMetadata and ScopeMetadata annotations mean the binding has no qualifier and no scope.
 */
package com.renmero.mobile.android.lib.salesforce.lib.noop;

import com.renmero.mobile.android.core.notification.CustomerUpdateListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoOpSalesforceModule_ProvideCustomerUpdateListenerFactory implements Factory<CustomerUpdateListener> {
  @Override
  public final CustomerUpdateListener get() {
    throw null;
  }
}
