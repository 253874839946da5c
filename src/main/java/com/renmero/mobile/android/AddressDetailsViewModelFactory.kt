/*
 * Builds an AddressDetailsViewModel for one delivery address. It pairs the caller's address with
 * dependencies taken from the singleton and activity components, reached through a
 * SwitchingProvider. Nothing is cached, so each create call returns a new view model.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.feature.address.book.domain.usecase.DeleteAddressUseCase
import com.renmero.mobile.android.feature.address.book.domain.usecase.EditAddressUseCase
import com.renmero.mobile.android.feature.address.book.ui.details.AddressDetailsViewModel

/**
 * The SwitchingProvider is the factory's only state. Every dependency is resolved inside create,
 * not when the factory is built.
 */
internal class AddressDetailsViewModelFactory(
    private val switchingProvider: SwitchingProvider
) : AddressDetailsViewModel.Factory {
    /**
     * Arguments are positional and must match the AddressDetailsViewModel constructor. The edit
     * and delete use cases are new on every call, and each makes its own get() call on the address
     * book repository provider.
     */
    override fun create(address: DeliveryAddress): AddressDetailsViewModel = AddressDetailsViewModel(
        address,
        switchingProvider.singletonCImpl.appSchedulersProvider.get(),
        EditAddressUseCase(
            switchingProvider.activityCImpl.singletonCImpl.addressBookRepositoryProvider.get()
        ),
        DeleteAddressUseCase(
            switchingProvider.activityCImpl.singletonCImpl.addressBookRepositoryProvider.get()
        ),
        switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get(),
        switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
        switchingProvider.activityCImpl.addressDetailsNavigator()
    )
}
