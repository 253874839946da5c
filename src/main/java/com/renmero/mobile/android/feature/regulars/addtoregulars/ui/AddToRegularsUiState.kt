/*
 * Holds the values the add-to-regulars screen draws, plus the result that closes the sheet.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui

import com.renmero.mobile.android.lib.regulars.Frequency
import com.renmero.mobile.android.lib.regulars.ShowAddToRegulars

data class AddToRegularsUiState(
    val title: String,
    val imageUrl: String,
    val price: String,
    val maxQuantity: Int?,
    val quantity: Int,
    val frequency: Frequency,
    val isLoading: Boolean,
    val result: ShowAddToRegulars.Result?,
) {

    /**
     * A null maxQuantity never counts as reached. With maxQuantity 5, only quantity 5 gives true.
     */
    val isMaxQuantityReached: Boolean = maxQuantity != null &&
        quantity == maxQuantity
}
