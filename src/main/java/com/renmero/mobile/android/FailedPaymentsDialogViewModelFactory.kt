/*
 * Builds FailedPaymentsDialogViewModel instances from the caller's order references and optional
 * order label, adding the analytics manager from the singleton component.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.feature.payments.FailedPaymentsDialogViewModel
import java.util.UUID

internal class FailedPaymentsDialogViewModelFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : FailedPaymentsDialogViewModel.Factory {
    /**
     * The constructor receives orderLabel before paymentDetails, the reverse of create's order,
     * and a null label is forwarded as is.
     */
    override fun create(paymentDetails: List<OrderReference>, orderLabel: UUID?): FailedPaymentsDialogViewModel =
        FailedPaymentsDialogViewModel(
            orderLabel,
            paymentDetails,
            analytics = switchingProvider.singletonCImpl.analyticsManagerProvider.get()
        )
}
