package com.renmero.mobile.android.feature.abandonedbasket

import androidx.work.WorkManager
import com.renmero.mobile.android.core.testing.OpenForTesting
import javax.inject.Inject

/**
 * Open for testing so that tests can subclass it around the injected WorkManager.
 */
@OpenForTesting
class AbandonedBasketNotificationTaskBuilder @Inject constructor(private val workManager: WorkManager)
