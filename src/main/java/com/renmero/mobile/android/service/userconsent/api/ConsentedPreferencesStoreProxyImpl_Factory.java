/*
 * Implements Dagger's Factory contract for ConsentedPreferencesStoreProxyImpl in the user consent
 * API package, with get as the entry point Dagger calls to resolve it.
 */
package com.renmero.mobile.android.service.userconsent.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ConsentedPreferencesStoreProxyImpl_Factory implements Factory<ConsentedPreferencesStoreProxyImpl> {
  @Override
  public final ConsentedPreferencesStoreProxyImpl get() {
    throw null;
  }
}
