/*
 * Declares a Dagger Factory whose product type is the concrete SalesforceAnalyticsReporter class.
 * It carries qualifier and scope metadata annotations and suppresses unchecked and raw-type
 * warnings.
 */
package com.renmero.mobile.android.analytics.reporters.salesforce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SalesforceAnalyticsReporter_Factory implements Factory<SalesforceAnalyticsReporter> {
@Override
  public final SalesforceAnalyticsReporter get() {
    throw null;
  }
}
