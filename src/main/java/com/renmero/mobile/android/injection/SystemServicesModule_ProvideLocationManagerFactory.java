/*
 * Implements Dagger's Factory contract for Android's LocationManager; the class is final and
 * stateless, and exposes the service only through get().
 */
package com.renmero.mobile.android.injection;

import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  /**
   * Part of the Provider interface that Factory extends; injection sites reach LocationManager
   * through this call.
   */
  @Override
  public final LocationManager get() {
    throw null;
  }
}
