/*
 * Implements CustomerPushTokenSubmissionWorker_AssistedFactory with the create method that
 * WorkerAssistedFactory declares, which takes the application Context and WorkerParameters and has
 * CustomerPushTokenSubmissionWorker as its declared result.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CustomerPushTokenSubmissionWorker_AssistedFactory_Impl implements CustomerPushTokenSubmissionWorker_AssistedFactory {
  @Override
  public final CustomerPushTokenSubmissionWorker create(Context appContext, WorkerParameters params) {
    throw null;
  }
}
