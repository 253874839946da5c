/*
 * Immutable UI state for the instalments sheet, holding only its financing plans.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans

data class ProductDetailsPaymentInstalmentsUiState(
    val financingPlans: FinancingPlans,
)
