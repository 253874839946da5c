/*
 * Factory that hands Dagger the process-wide FirebaseCrashlytics instance from getInstance, with a
 * null check before returning it.
 */
package com.renmero.mobile.android.injection

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AppModule_ProvideFirebaseCrashlyticsFactory
  : Factory<FirebaseCrashlytics> {
  override fun get(): FirebaseCrashlytics {
    val instance = FirebaseCrashlytics.getInstance()
    // Throws at once if getInstance returned null, instead of injecting a null.
    Preconditions.checkNotNullFromProvides(instance)
    return instance
  }

  class InstanceHolder
}
