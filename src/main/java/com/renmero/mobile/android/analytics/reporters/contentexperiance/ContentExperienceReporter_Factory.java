/*
 * Declares a Dagger Factory whose product type is the concrete ContentExperienceReporter class. It
 * carries qualifier and scope metadata annotations and suppresses unchecked and raw-type warnings.
 */
package com.renmero.mobile.android.analytics.reporters.contentexperiance;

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
public final class ContentExperienceReporter_Factory implements Factory<ContentExperienceReporter> {
@Override
  public final ContentExperienceReporter get() {
    throw null;
  }
}
