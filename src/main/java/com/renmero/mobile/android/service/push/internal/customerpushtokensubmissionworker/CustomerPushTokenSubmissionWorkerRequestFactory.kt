/*
 * Holds the two builder factories that EnqueuesCustomerPushTokenSubmission uses to build the
 * worker's one-time request and its constraints.
 */
package com.renmero.mobile.android.service.push.internal.customerpushtokensubmissionworker

import androidx.work.ConstraintsBuilderFactory
import androidx.work.OneTimeWorkRequestBuilderFactory

internal class CustomerPushTokenSubmissionWorkerRequestFactory(
    val oneTimeWorkRequestBuilderFactory: OneTimeWorkRequestBuilderFactory,
    val constraintsBuilderFactory: ConstraintsBuilderFactory,
)
