package com.renmero.mobile.android.feature.basket.domain.usecase.split

import com.renmero.mobile.android.feature.basket.data.repository.BasketPreferenceRepository

/**
 * Reads the flag the slot booking sets when the user changed the region.
 */
class IsRegionChangeFromUserUseCase(
    private val basketPreferenceRepository: BasketPreferenceRepository,
) {
    /**
     * The flag is read and cleared in one call, so one region change refreshes the cart once.
     */
    fun fetchAndReset(): Boolean = basketPreferenceRepository.preferenceStore.isRegionChangeFromUser.also {
        basketPreferenceRepository.preferenceStore.isRegionChangeFromUser = false
    }
}
