/*
 * Declares a Dagger Factory whose product type is FacebookAnalyticsReporter. It carries Dagger's
 * qualifier and scope metadata annotations and suppresses unchecked and raw-type warnings.
 */
package com.renmero.mobile.android.analytics.reporters.facebook;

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
public final class FacebookAnalyticsReporter_Factory implements Factory<FacebookAnalyticsReporter> {
@Override
  public final FacebookAnalyticsReporter get() {
    throw null;
  }
}
