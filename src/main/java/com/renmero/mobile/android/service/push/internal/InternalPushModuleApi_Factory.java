/*
 * Dagger Factory for the concrete InternalPushModuleApi class, unscoped and unqualified. It uses
 * Dagger's Providers helper, which wraps a provider as Dagger's internal provider type.
 */
package com.renmero.mobile.android.service.push.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalPushModuleApi_Factory implements Factory<InternalPushModuleApi> {
  @Override
  public InternalPushModuleApi get() {
    Providers.asDaggerProvider(null);
    throw null;
  }
}
