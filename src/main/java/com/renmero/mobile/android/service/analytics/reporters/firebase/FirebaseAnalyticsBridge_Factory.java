/*
 * Declares the Dagger Factory type for FirebaseAnalyticsBridge under empty qualifier and scope
 * metadata. The class stores no providers or other fields.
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
public final class FirebaseAnalyticsBridge_Factory implements Factory<FirebaseAnalyticsBridge> {
  @Override
  public FirebaseAnalyticsBridge get() {
    throw null;
  }
}
