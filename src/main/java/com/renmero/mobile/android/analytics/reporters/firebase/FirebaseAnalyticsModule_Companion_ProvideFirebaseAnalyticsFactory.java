/*
 * Declares a Dagger Factory typed to the library's FirebaseAnalytics class, for the Firebase
 * analytics module companion's provider. It carries qualifier and scope metadata annotations and
 * suppresses unchecked warnings.
 */
package com.renmero.mobile.android.analytics.reporters.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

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
public final class FirebaseAnalyticsModule_Companion_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
@Override
  public final FirebaseAnalytics get() {
    throw null;
  }
}
