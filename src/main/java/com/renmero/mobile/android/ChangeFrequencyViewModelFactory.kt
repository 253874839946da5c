/*
 * Builds ChangeFrequencyViewModel instances for its Factory interface from the caller's product,
 * analytics list data and call id, plus dependencies drawn from the Dagger component in
 * switchingProvider.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyUiStateMapper
import com.renmero.mobile.android.feature.regulars.changefrequency.ui.ChangeFrequencyViewModel
import com.renmero.mobile.android.feature.regulars.common.domain.usecase.UpdateRegularUseCase
import com.renmero.mobile.android.feature.regulars.common.ui.model.RegularUiMapper
import java.util.UUID

/**
 * Every dependency is fetched or constructed inside create, so the factory holds nothing but
 * switchingProvider.
 */
internal class ChangeFrequencyViewModelFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : ChangeFrequencyViewModel.Factory {
    /**
     * ChangeFrequencyUiStateMapper, RegularUiMapper and an UpdateRegularUseCase wrapped around the
     * regulars repository are constructed anew on each call, so no two view models share them.
     */
    override fun create(
        item: ProductItem,
        data: AnalyticsProductListData,
        callId: UUID
    ): ChangeFrequencyViewModel =
        ChangeFrequencyViewModel(
            item = item,
            callId = callId,
            analyticsProductListData = data,
            changeFrequencyUiMapper = ChangeFrequencyUiStateMapper(),
            regularUiMapper = RegularUiMapper(),
            appCoroutineDispatchers = switchingProvider.singletonCImpl.appCoroutinesDispatchersProvider.get(),
            updateRegularUseCase = UpdateRegularUseCase(
                switchingProvider.fragmentCImpl.singletonCImpl.regularsRepositoryProvider.get()
            ),
            resourceProvider = switchingProvider.singletonCImpl.resourcesProvider.get(),
            regularsAnalytics = switchingProvider.singletonCImpl.regularsAnalyticsProvider.get(),
        )
}
