/*
 * Builds ServerTestViewModel instances, passing the caller's base API URL as argUrl and taking the
 * schedulers from the singleton component on each call.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.settings.ui.developer.server.test.ServerTestViewModel

internal class ServerTestViewModelFactory(
    val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.FragmentCImpl.SwitchingProvider<*>,
) : ServerTestViewModel.Factory {
    override fun create(baseApiUrl: String): ServerTestViewModel =
        ServerTestViewModel(argUrl = baseApiUrl, schedulers = switchingProvider.singletonCImpl.appSchedulersProvider.get())
}
