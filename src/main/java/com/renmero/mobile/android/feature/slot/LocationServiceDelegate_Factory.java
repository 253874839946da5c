/*
 * Implements Dagger's Factory contract for LocationServiceDelegate, served through get(); its
 * suppressed warnings also cover Kotlin-internal access from Java and casts.
 */
package com.renmero.mobile.android.feature.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationServiceDelegate_Factory implements Factory<LocationServiceDelegate> {
  @Override
  public final LocationServiceDelegate get() {
    throw null;
  }
}
