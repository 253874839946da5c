/*
 * Returns the offline-first top tabs repository's getTopTabs result unchanged, to callers inside
 * this module only.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.feature.settings.data.OfflineFirstTopTabsRepositoryImpl

internal class GetTopTabsUseCase(
    private val topTabsRepository: OfflineFirstTopTabsRepositoryImpl
) {
    operator fun invoke() = topTabsRepository.getTopTabs()
}
