/*
 * Lets WorkManager build an UpdateTopTabsWorker through assisted injection, giving it a use case
 * that wraps an offline-first top-tabs repository.
 */
package com.renmero.mobile.android

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.renmero.mobile.android.feature.settings.domain.usecase.UpdateTopTabsUseCase
import com.renmero.mobile.android.feature.settings.worker.UpdateTopTabsWorker
import com.renmero.mobile.android.feature.settings.worker.UpdateTopTabsWorker_AssistedFactory

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_3(
    val provider: DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider
) : UpdateTopTabsWorker_AssistedFactory {
    /**
     * A new UpdateTopTabsUseCase is constructed for each worker. It wraps whatever
     * offlineFirstTopTabsRepositoryImpl() on the singleton component returns at that moment.
     */
    override fun create(
        context: Context,
        workerParams: WorkerParameters
    ): ListenableWorker = UpdateTopTabsWorker(
        context,
        workerParams,
        UpdateTopTabsUseCase(provider.singletonCImpl.offlineFirstTopTabsRepositoryImpl())
    )
}
