/*
 * Stores whether the basket split dialog was shown; ShouldShowSplitDialogUseCase reads this flag
 * and skips the dialog while it is true.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase.split

import com.renmero.mobile.android.feature.basket.data.repository.BasketPreferenceRepository
import com.renmero.mobile.android.lib.basket.domain.usecase.split.SetBasketSplitDialogWasShownUseCase

class SetBasketSplitDialogWasShownUseCaseImpl(
    private val basketPreferenceRepository: BasketPreferenceRepository,
) : SetBasketSplitDialogWasShownUseCase {

    override operator fun invoke(shown: Boolean) {
        basketPreferenceRepository.preferenceStore.isBasketSplitDialogAlreadyShown = shown
    }
}
