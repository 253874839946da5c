/*
 * Lets WorkManager build a WebAnalyticsWorker through assisted injection, wiring in an event DAO,
 * a REST client, a crash reporting utility, a preference store and a time provider from the
 * singleton component.
 */
package com.renmero.mobile.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.renmero.mobile.android.service.analytics.database.dao.EventDao
import com.renmero.mobile.android.service.analytics.work.WebAnalyticsWorker
import com.renmero.mobile.android.service.analytics.work.WebAnalyticsWorker_AssistedFactory
import dagger.internal.Preconditions

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_4(
    val provider: DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : WebAnalyticsWorker_AssistedFactory {
    /**
     * The event DAO is read from the analytics database provider's eventDao() and passed to
     * Preconditions.c, typed as EventDao. The remaining four dependencies come from get() on their
     * singleton providers, in constructor order.
     */
    override fun create(
        context: Context,
        workerParams: WorkerParameters
    ): ListenableWorker = WebAnalyticsWorker(
        context,
        workerParams,
        Preconditions.c<EventDao>(provider.singletonCImpl.webAnalyticsDatabaseProvider.get().eventDao()),
        provider.singletonCImpl.webAnalyticsRestClientProvider.get(),
        provider.singletonCImpl.crashlyticsUtilProvider.get(),
        provider.singletonCImpl.preferenceStoreProvider.get(),
        provider.singletonCImpl.timeProviderProvider.get()
    )
}
