/*
 * Declares a Dagger Factory whose product type is the concrete FirebaseAnalyticsReporter class. It
 * carries qualifier and scope metadata annotations and suppresses unchecked and raw-type warnings.
 */
package com.renmero.mobile.android.analytics.reporters.firebase;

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
public final class FirebaseAnalyticsReporter_Factory implements Factory<FirebaseAnalyticsReporter> {
@Override
  public final FirebaseAnalyticsReporter get() {
    throw null;
  }
}
