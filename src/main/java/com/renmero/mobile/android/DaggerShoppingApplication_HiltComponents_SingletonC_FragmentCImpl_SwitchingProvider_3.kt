/*
 * Builds a CheckoutWalkPageController for fragment-level code by combining the caller's
 * WalkPageCallbacks with dependencies taken from the singleton component and the fragment
 * component that the wrapped SwitchingProvider holds.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkPageController
import com.renmero.mobile.android.feature.cow.ui.WalkPageCallbacks

internal class DaggerShoppingApplication_HiltComponents_SingletonC_FragmentCImpl_SwitchingProvider_3(
    val provider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider
) : CheckoutWalkPageController.Factory {
    /**
     * Each call creates a new controller. The badge mapper comes from a singleton provider's
     * get(). The items mapper and the feature flags come from method calls on the singleton
     * component. The header controller comes from the fragment component.
     */
    override fun createCheckoutWalkPageController(cowCallbacks: WalkPageCallbacks):
        CheckoutWalkPageController = CheckoutWalkPageController(
        mapper = provider.singletonCImpl.pharmacyBadgeResourceMapperProvider.get(),
        cowPageItemsMapper = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.cowPageItemsMapper(
            provider.singletonCImpl
        ),
        cowCallbacks = cowCallbacks,
        walkPageFeatureFlags = provider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
        headerController = provider.fragmentCImpl.headerController()
    )
}
