/*
 * A WorkManager job, built by Hilt with the update use case injected, that runs the top-tab update
 * once per execution. Success ends the work. Cancellation is rethrown so the coroutine stops
 * normally, and any other failure returns retry so that WorkManager schedules the run again.
 */
package com.renmero.mobile.android.feature.settings.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renmero.mobile.android.feature.settings.domain.usecase.UpdateTopTabsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException

@HiltWorker
class UpdateTopTabsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val updateTopTabs: UpdateTopTabsUseCase,
) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            updateTopTabs()
            Result.success()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Result.retry()
        }
    }
}
