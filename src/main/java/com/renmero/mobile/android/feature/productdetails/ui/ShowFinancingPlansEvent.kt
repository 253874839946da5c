/*
 * Asks the screen to open the instalments dialog by emitting the given financing plans on the view
 * model's events flow.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans

internal class ShowFinancingPlansEvent(
    private val viewModel: ProductDetailsViewModel,
    private val plans: FinancingPlans
) {

    public suspend fun invokeSuspend() {
        viewModel.events.emit(ProductDetailsEvent.ShowInstalmentsDialog(plans))
    }
}
