/*
 * Creates the product-details instalments bottom-sheet view model from caller-supplied financing
 * plans plus two singleton-scoped dependencies.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.feature.instalments.productdetails.ui.ProductDetailsPaymentInstalmentsBottomSheetViewModel

internal class DaggerShoppingApplication_HiltComponents_SingletonC_FragmentCImpl_SwitchingProvider_5(
    val provider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider
) : ProductDetailsPaymentInstalmentsBottomSheetViewModel.Factory {
    /**
     * The plans are passed first, then the number formatter and the config, each fetched with
     * get() on its singleton provider at every create call.
     */
    override fun create(fixedFinancingPlans: FinancingPlans):
        ProductDetailsPaymentInstalmentsBottomSheetViewModel =
        ProductDetailsPaymentInstalmentsBottomSheetViewModel(
        fixedFinancingPlans,
        provider.singletonCImpl.numberFormatterProvider.get(),
        provider.singletonCImpl.configProvider.get()
    )
}
