/*
 * Lets WorkManager build an AbandonedBasketNotificationWorker through assisted injection. The
 * framework supplies the context and worker parameters, and the singleton component supplies a
 * notification manager, resources and a navigation intent provider.
 */
package com.renmero.mobile.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationWorker
import com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationWorker_AssistedFactory

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_1(
    val provider: DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : AbandonedBasketNotificationWorker_AssistedFactory {
    /**
     * Each call constructs a new worker. The framework arguments come first, followed by the three
     * values returned by get() on the singleton-component providers.
     */
    override fun create(
        context: Context,
        workerParams: WorkerParameters
    ): ListenableWorker = AbandonedBasketNotificationWorker(
        context,
        workerParams,
        provider.singletonCImpl.notificationManagerProvider.get(),
        provider.singletonCImpl.resourcesProvider.get(),
        provider.singletonCImpl.navigationIntentProviderProvider.get()
    )
}
