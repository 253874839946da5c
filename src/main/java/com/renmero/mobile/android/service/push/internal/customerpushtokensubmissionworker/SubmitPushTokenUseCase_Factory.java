/*
 * Implements Dagger's Factory contract for SubmitPushTokenUseCase, so its get method is where
 * Dagger goes to resolve that use case.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SubmitPushTokenUseCase_Factory implements Factory<SubmitPushTokenUseCase> {
  @Override
  public final SubmitPushTokenUseCase get() {
    throw null;
  }
}
