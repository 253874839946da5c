/*
 * Declares the Dagger Factory type for FacebookReporterServicesImpl, with empty qualifier and
 * scope metadata. The class keeps no fields and takes no provider arguments.
 */
package com.renmero.mobile.android.service.analytics.reporters.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FacebookReporterServicesImpl_Factory implements Factory<FacebookReporterServicesImpl> {
  @Override
  public FacebookReporterServicesImpl get() {
    throw null;
  }
}
