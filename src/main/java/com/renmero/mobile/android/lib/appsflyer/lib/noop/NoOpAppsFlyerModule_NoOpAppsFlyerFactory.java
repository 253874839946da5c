/*
 * Dagger Factory that exposes an AppsFlyerLogger binding from NoOpAppsFlyerModule to the
 * dependency graph through get(); its qualifier and scope metadata annotations carry no values.
 */
package com.renmero.mobile.android.lib.appsflyer.lib.noop;

import com.renmero.mobile.android.lib.appsflyer.api.AppsFlyerLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NoOpAppsFlyerModule_NoOpAppsFlyerFactory implements Factory<AppsFlyerLogger> {
  @Override
  public AppsFlyerLogger get() {
    throw null;
  }
}
