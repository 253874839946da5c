/*
 * Builds the starting state for the frequency sheet by converting the product's regular frequency
 * from the domain enum into the library's Frequency type, with loading off and no result yet.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.lib.regulars.Frequency
import javax.inject.Inject

internal class ChangeFrequencyUiStateMapper @Inject constructor() {
    fun getInitialState(product: ProductItem): ChangeFrequencyUiState {
        val regularFrequency = when (product.regular?.frequency) {
            Regular.Frequency.WEEKLY -> Frequency.Weekly
            Regular.Frequency.FORTNIGHTLY -> Frequency.Fortnightly
            Regular.Frequency.MONTHLY -> Frequency.Monthly
            Regular.Frequency.TWO_MONTHLY -> Frequency.TwoMonthly
            // A product without a regular throws IllegalStateException here, so the sheet can only
            // be opened for regular products.
            null -> error("Product is not regular")
        }
        return ChangeFrequencyUiState(regularFrequency, isLoading = false, result = null)
    }
}
