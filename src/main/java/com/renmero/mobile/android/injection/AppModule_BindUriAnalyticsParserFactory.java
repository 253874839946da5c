/*
 * Dagger Factory binding from AppModule supplying UriAnalyticsParser from core util; the factory
 * holds no state and takes nothing from other bindings when get() runs.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.util.UriAnalyticsParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_BindUriAnalyticsParserFactory implements Factory<UriAnalyticsParser> {
  @Override
  public UriAnalyticsParser get() {
    throw null;
  }
}
