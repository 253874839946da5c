/*
 * Dagger Factory that supplies NoOpAppsFlyerLogger through its no-argument constructor, with no
 * dependencies and no state kept between calls.
 */
package com.renmero.mobile.android.lib.appsflyer.lib.noop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NoOpAppsFlyerLogger_Factory implements Factory<NoOpAppsFlyerLogger> {
  @Override
  public NoOpAppsFlyerLogger get() {
    // Every get() gives a fresh logger object.
    return new NoOpAppsFlyerLogger();
  }

  public static final class InstanceHolder {
  }
}
