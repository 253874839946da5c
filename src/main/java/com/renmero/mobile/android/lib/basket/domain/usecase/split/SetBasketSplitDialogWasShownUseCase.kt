/*
 * Callable contract that records whether the basket split dialog has been shown.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase.split

interface SetBasketSplitDialogWasShownUseCase {

    operator fun invoke(shown: Boolean)
}
