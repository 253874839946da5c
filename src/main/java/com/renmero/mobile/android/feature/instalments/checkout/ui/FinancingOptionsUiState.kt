/*
 * Holds the options shown, the current choice, and a result that stays null until the user
 * confirms or cancels.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import com.renmero.mobile.android.lib.instalments.ui.ShowFinancingOptions

data class FinancingOptionsUiState(
    val financingOptions: List<FinancingOption>,
    val selectedFinancingOption: FinancingOption,
    val result: ShowFinancingOptions.Result? = null,
)
