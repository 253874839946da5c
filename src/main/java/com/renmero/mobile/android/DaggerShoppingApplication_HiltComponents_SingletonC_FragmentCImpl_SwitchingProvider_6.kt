/*
 * Creates a MissingItemsViewModel from the result of an add-all-to-basket attempt and a
 * missing-items use case taken from the singleton component.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.missingitems.ui.MissingItemsViewModel
import com.renmero.mobile.android.lib.missingitems.domain.model.AddAllToBasketResult

internal class DaggerShoppingApplication_HiltComponents_SingletonC_FragmentCImpl_SwitchingProvider_6(
    val provider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider
) : MissingItemsViewModel.Factory {
    /**
     * The use case comes from the static missingItemsUseCase helper, called with the singleton
     * component on every create.
     */
    override fun create(addAllToBasketResult: AddAllToBasketResult): MissingItemsViewModel =
        MissingItemsViewModel(
        addAllToBasketResult,
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.missingItemsUseCase(provider.singletonCImpl)
    )
}
