/*
 * Builds AddToRegularsViewModel instances for its Factory interface. The caller supplies the
 * product, analytics list data and call id, and create pulls every other constructor argument from
 * the Dagger component held by switchingProvider. Each call also constructs a new
 * AddToRegularsUiStateMapper and RegularUiMapper, so these mappers are never shared between view
 * models.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsUiStateMapper
import com.renmero.mobile.android.feature.regulars.addtoregulars.ui.AddToRegularsViewModel
import com.renmero.mobile.android.feature.regulars.common.ui.model.RegularUiMapper
import java.util.UUID

/**
 * Dependencies are fetched with get() inside create, through either singletonCImpl or
 * fragmentCImpl, not when the factory itself is built.
 */
internal class AddToRegularsViewModelFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : AddToRegularsViewModel.Factory {
    /**
     * Arguments are passed by name, so their order can differ from create's parameters, and data
     * becomes analyticsProductListData. resourceProvider is fetched twice: once for the UI state
     * mapper and once for the view model.
     */
    override fun create(
        item: ProductItem,
        data: AnalyticsProductListData,
        callId: UUID
    ): AddToRegularsViewModel =
        AddToRegularsViewModel(
            item = item,
            callId = callId,
            analyticsProductListData = data,
            addToRegularsUiStateMapper = AddToRegularsUiStateMapper(
                resourceProvider = switchingProvider.fragmentCImpl.singletonCImpl.resourcesProvider.get(),
                imageUrlProvider = switchingProvider.fragmentCImpl.singletonCImpl.imageUrlProviderProvider.get(),
                moneyFormatter = switchingProvider.fragmentCImpl.singletonCImpl.moneyPresentationFormatterProvider.get()
            ),
            appCoroutineDispatchers = switchingProvider.singletonCImpl.appCoroutinesDispatchersProvider.get(),
            addToRegularsUseCase = switchingProvider.singletonCImpl.addToRegularsUseCaseProvider.get(),
            regularUiMapper = RegularUiMapper(),
            resourceProvider = switchingProvider.singletonCImpl.resourcesProvider.get(),
            regularsAnalytics = switchingProvider.singletonCImpl.regularsAnalyticsProvider.get(),
        )
}
