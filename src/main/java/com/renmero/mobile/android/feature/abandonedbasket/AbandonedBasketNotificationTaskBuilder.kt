package com.renmero.mobile.android.feature.abandonedbasket

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.renmero.mobile.android.core.testing.OpenForTesting
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Open for testing so that tests can subclass it around the injected WorkManager.
 */
@OpenForTesting
class AbandonedBasketNotificationTaskBuilder @Inject constructor(private val workManager: WorkManager) {

    /**
     * Queues the notification's worker to run after [delayMillis]; one still waiting is replaced,
     * so at most one notification waits at a time.
     */
    fun schedule(delayMillis: Long) {
        val request = OneTimeWorkRequest.Builder(AbandonedBasketNotificationWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    /**
     * Drops the notification still waiting, if any.
     */
    fun cancel() {
        workManager.cancelUniqueWork(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "abandoned_basket_notification"
    }
}
