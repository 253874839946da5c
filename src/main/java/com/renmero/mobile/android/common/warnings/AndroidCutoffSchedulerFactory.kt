/*
 * Builds a new cutoff scheduler on each call; its callbacks run on the app's main dispatcher.
 */
package com.renmero.mobile.android.common.warnings

import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import kotlinx.coroutines.DelicateCoroutinesApi

@DelicateCoroutinesApi
class AndroidCutoffSchedulerFactory(
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers
) : CutoffSchedulerFactory {
    override fun createScheduler(): AndroidCutoffScheduler =
        AndroidCutoffScheduler(appCoroutinesDispatchers.mainDispatcher)
}
