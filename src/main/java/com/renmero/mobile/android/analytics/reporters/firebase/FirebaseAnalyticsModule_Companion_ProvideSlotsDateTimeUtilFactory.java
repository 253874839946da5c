/*
 * Declares a Dagger Factory for the Firebase analytics module companion whose product type is
 * DayTimeCalculator from the service analytics util package. It carries qualifier and scope
 * metadata annotations and suppresses raw-type warnings.
 */
package com.renmero.mobile.android.analytics.reporters.firebase;

import com.renmero.mobile.android.service.analytics.util.DayTimeCalculator;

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
public final class FirebaseAnalyticsModule_Companion_ProvideSlotsDateTimeUtilFactory implements Factory<DayTimeCalculator> {
@Override
  public final DayTimeCalculator get() {
    throw null;
  }
}
