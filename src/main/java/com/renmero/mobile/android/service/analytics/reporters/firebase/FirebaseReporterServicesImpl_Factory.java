/*
 * Declares the Dagger Factory type for FirebaseReporterServicesImpl, with unqualified, unscoped
 * metadata. It holds no fields and no provider arguments.
 */
package com.renmero.mobile.android.service.analytics.reporters.firebase;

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
public final class FirebaseReporterServicesImpl_Factory implements Factory<FirebaseReporterServicesImpl> {
  @Override
  public FirebaseReporterServicesImpl get() {
    throw null;
  }
}
