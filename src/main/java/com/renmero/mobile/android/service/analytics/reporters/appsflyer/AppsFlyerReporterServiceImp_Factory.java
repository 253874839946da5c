/*
 * Supplies AppsFlyerReporterServiceImp to Dagger by calling its no-argument constructor on every
 * get(). No dependencies are injected and no result is cached.
 */
package com.renmero.mobile.android.service.analytics.reporters.appsflyer;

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
public final class AppsFlyerReporterServiceImp_Factory implements Factory<AppsFlyerReporterServiceImp> {
  @Override
  public AppsFlyerReporterServiceImp get() {
    // No instance is stored, so two calls return two separate reporter objects.
    return new AppsFlyerReporterServiceImp();
  }

  public static final class InstanceHolder {
  }
}
