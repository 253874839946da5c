/*
 * Implements Dagger's Factory for the PushTokenApi binding, with get as the entry point Dagger
 * calls when PushTokenApi is resolved.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PushTokenSubmissionWorkerModule_PushTokenApiFactory implements Factory<PushTokenApi> {
  @Override
  public final PushTokenApi get() {
    throw null;
  }
}
