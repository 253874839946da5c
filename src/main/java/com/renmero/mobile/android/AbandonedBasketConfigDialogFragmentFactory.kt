/*
 * Creates the abandoned-basket developer settings dialog with its no-argument constructor, then
 * sets its preferences field from the singleton component before returning it.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.settings.ui.developer.abandonedbasket.AbandonedBasketConfigDialogFragment

internal class AbandonedBasketConfigDialogFragmentFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : AbandonedBasketConfigDialogFragment.Factory {
    override fun create(): AbandonedBasketConfigDialogFragment {
        val fragment = AbandonedBasketConfigDialogFragment()
        // The preference store is injected into the field after construction
        fragment.preferences = switchingProvider.fragmentCImpl.singletonCImpl.preferenceStoreProvider.get()
        // The fragment is returned only after preferences is set, so code in the fragment's
        // constructor runs before that assignment.
        return fragment
    }
}
