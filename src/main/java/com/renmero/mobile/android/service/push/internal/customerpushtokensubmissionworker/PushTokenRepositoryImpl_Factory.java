/*
 * Implements Dagger's Factory contract for PushTokenRepositoryImpl, so its get method is the entry
 * point Dagger calls when a component resolves that type.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PushTokenRepositoryImpl_Factory implements Factory<PushTokenRepositoryImpl> {
  @Override
  public final PushTokenRepositoryImpl get() {
    throw null;
  }
}
