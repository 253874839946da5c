/*
 * Suspends while the offline-first top tabs repository runs updateTopTabs, returning that result
 * to callers within this module.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.feature.settings.data.OfflineFirstTopTabsRepositoryImpl

internal class UpdateTopTabsUseCase(
    private val topTabsRepository: OfflineFirstTopTabsRepositoryImpl
) {
    suspend operator fun invoke() = topTabsRepository.updateTopTabs()
}
