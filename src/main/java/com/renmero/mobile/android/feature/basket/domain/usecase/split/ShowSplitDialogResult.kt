/*
 * The outcome of the split dialog check: DontShow, or Show carrying the delivery groups to
 * display.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase.split

import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupSimpleUI

sealed class ShowSplitDialogResult {
    object DontShow : ShowSplitDialogResult()

    data class Show(
        val deliveriesGroups: List<BasketSplitGroupSimpleUI>,
    ) : ShowSplitDialogResult()
}
