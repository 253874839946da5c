/*
 * Builds ShoppingListDetailViewModel instances for a given list reference, constructing the
 * list-data and add-to-basket use cases on the spot and taking the remaining dependencies from the
 * Dagger component behind switchingProvider. AddListToBasketUseCase itself receives a freshly
 * built RefreshBasketUseCaseImpl around the basket manager, so each view model gets its own chain
 * of use-case objects.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.feature.basket.domain.usecase.RefreshBasketUseCaseImpl
import com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailViewModel
import com.renmero.mobile.android.feature.shoppinglists.usecase.AddListToBasketUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.GetShoppingListDataUseCase

internal class ShoppingListDetailViewModelFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : ShoppingListDetailViewModel.Factory {
    /**
     * Every argument is positional, so the order must match the constructor's parameter list
     * exactly. An analytics manager is passed twice by different routes: analyticsManagerProvider
     * in second place and provideAnalyticsManager in eighth. If the two share a type, swapping
     * them would still compile. The shopping lists repository and basket manager are each fetched
     * by separate get() calls for different consumers.
     */
    override fun create(listReference: ListReference): ShoppingListDetailViewModel = ShoppingListDetailViewModel(
        listReference,
        switchingProvider.singletonCImpl.analyticsManagerProvider.get(),
        GetShoppingListDataUseCase(
            switchingProvider.fragmentCImpl.singletonCImpl.shoppingListsRepositoryProvider.get(),
            switchingProvider.fragmentCImpl.singletonCImpl.provideAccountDetailsRepository(),
            switchingProvider.fragmentCImpl.singletonCImpl.configProvider.get()
        ),
        AddListToBasketUseCase(
            switchingProvider.fragmentCImpl.singletonCImpl.shoppingListsRepositoryProvider.get(),
            RefreshBasketUseCaseImpl(switchingProvider.fragmentCImpl.singletonCImpl.basketManagerProvider.get())
        ),
        switchingProvider.singletonCImpl.resourcesProvider.get(),
        switchingProvider.singletonCImpl.basketManagerProvider.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideBasketUpdateHelper(
            switchingProvider.singletonCImpl
        ),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideAnalyticsManager(
            switchingProvider.singletonCImpl
        ),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideAppCoroutineDispatchers(
            switchingProvider.singletonCImpl
        ),
        DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.provideExperiment(
            switchingProvider.activityCImpl
        ),
        switchingProvider.singletonCImpl.dynamicProductUpdateObserverProvider.get(),
        DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.provideConsentsRepository(
            switchingProvider.singletonCImpl
        ),
        NotificationController(),
    )
}
