/*
 * Builds ShoppingListsProductBottomSheetViewModel instances for one product, its analytics
 * reporting data and a call id, supplying list, favourite and regulars dependencies from the
 * Dagger component behind switchingProvider. The list lookup, list status and favourite status use
 * cases are constructed on each call, while the remove-from-regulars use case and the remaining
 * services are fetched from providers.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetViewModel
import com.renmero.mobile.android.feature.shoppinglists.usecase.ChangeListStatusUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.GetListsForProductUseCase
import com.renmero.mobile.android.lib.favorites.domain.usecase.ChangeFavoriteStatusUseCase
import java.util.UUID

internal class ShoppingListsProductBottomSheetViewModelFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : ShoppingListsProductBottomSheetViewModel.Factory {
    /**
     * GetListsForProductUseCase and ChangeListStatusUseCase each get the shopping lists repository
     * through their own get() call. ChangeFavoriteStatusUseCase wraps the items repository
     * returned by provideShoppingItemsRepository. Because every argument is named, their order can
     * differ from the constructor's, and product, reportingData and callId pass through unchanged.
     */
    override fun create(
        product: ProductItem,
        reportingData: AnalyticsProductListData,
        callId: UUID,
    ): ShoppingListsProductBottomSheetViewModel =
        ShoppingListsProductBottomSheetViewModel(
            product = product,
            reportingData = reportingData,
            callId = callId,
            resources = switchingProvider.singletonCImpl.resourcesProvider.get(),
            preferenceStore = switchingProvider.singletonCImpl.preferenceStoreProvider.get(),
            getListsForProductUseCase =
            GetListsForProductUseCase(
                shoppingListsRepository = switchingProvider.fragmentCImpl.singletonCImpl.shoppingListsRepositoryProvider.get()
            ),
            changeListStatusUseCase =
            ChangeListStatusUseCase(
                shoppingListsRepository = switchingProvider.fragmentCImpl.singletonCImpl.shoppingListsRepositoryProvider.get()
            ),
            changeFavoriteStatusUseCase = ChangeFavoriteStatusUseCase(
                shoppingItemsRepository = switchingProvider.fragmentCImpl.singletonCImpl.provideShoppingItemsRepository()
            ),
            removeFromRegularsUseCase = switchingProvider.singletonCImpl.removeFromRegularsUseCaseProvider.get(),
            shoppingListAnalytics = switchingProvider.singletonCImpl.shoppingListAnalyticsProvider.get(),
            config = switchingProvider.singletonCImpl.configProvider.get(),
            dynamicProductUpdateObserver = switchingProvider.singletonCImpl.dynamicProductUpdateObserverProvider.get(),
            regularsAnalytics = switchingProvider.singletonCImpl.regularsAnalyticsProvider.get(),
        )
}
