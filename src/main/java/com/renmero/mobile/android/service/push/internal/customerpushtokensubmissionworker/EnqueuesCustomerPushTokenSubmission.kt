/*
 * Schedules CustomerPushTokenSubmissionWorker as named, unique one-time work that runs only while
 * a network connection is available.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker

import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkManager

internal class EnqueuesCustomerPushTokenSubmission(
    private val workManager: WorkManager,
    private val customerPushTokenSubmissionWorkerRequestFactory: CustomerPushTokenSubmissionWorkerRequestFactory
) {

    fun enqueue() {
        workManager.enqueueUniqueWork(
            WORK_NAME_PUSH_TOKEN_SUBMISSION,
            ExistingWorkPolicy.KEEP,
            with(customerPushTokenSubmissionWorkerRequestFactory) {
                oneTimeWorkRequestBuilderFactory.create(
                    workerClass = CustomerPushTokenSubmissionWorker::class.java
                )
                    .setConstraints(
                        constraintsBuilderFactory.create()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    ).build()
            }
        )
    }

    companion object {
        private const val WORK_NAME_PUSH_TOKEN_SUBMISSION = "WORK_NAME_PUSH_TOKEN_SUBMISSION"
    }
}
