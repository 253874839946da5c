/*
 * Marks an assisted factory that androidx Hilt work uses to build
 * CustomerPushTokenSubmissionWorker from assisted creation arguments.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CustomerPushTokenSubmissionWorker_AssistedFactory extends WorkerAssistedFactory<CustomerPushTokenSubmissionWorker> {
}
