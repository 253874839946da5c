/*
 * Creates a UniversalAddressFormViewModel, taking an optional address id at call time and
 * supplying three address-book use cases plus resource, analytics and feature-flag services from
 * the Dagger components. Each use case is constructed here around its own get() of the address
 * book repository.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressCandidateUseCase
import com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressDeliverabilityUseCase
import com.renmero.mobile.android.feature.address.book.domain.usecase.GetAddressFormUseCase
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormViewModel

internal class UniversalAddressFormViewModelFactory(
    val provider: ActivityCImpl.SwitchingProvider,
) : UniversalAddressFormViewModel.Factory {

    /**
     * addressId is nullable and is forwarded as is, so a null value reaches the view model
     * unchanged, and what null means is left to the view model.
     */
    override fun create(addressId: String?): UniversalAddressFormViewModel {
        // The three use case objects are new on every call.
        return UniversalAddressFormViewModel(
            addressId = addressId,
            getAddressFormUseCase = GetAddressFormUseCase(
                addressBookRepository = provider.activityCImpl.singletonCImpl.addressBookRepository.get(),
            ),
            getAddressCandidateUseCase = GetAddressCandidateUseCase(
                addressBookRepository = provider.activityCImpl.singletonCImpl.addressBookRepository.get(),
            ),
            getAddressDeliverabilityUseCase = GetAddressDeliverabilityUseCase(
                addressBookRepository = provider.activityCImpl.singletonCImpl.addressBookRepository.get(),
            ),
            resources = provider.singletonCImpl.resources.get(),
            pageViewEventReporterHelper = provider.singletonCImpl.pageViewEventReporterHelper.get(),
            addressPageEventReporter = provider.activityCImpl.addressPageEventReporter(),
            isFeatureEnabledUseCase = provider.singletonCImpl.isFeatureEnabledUseCase(),
        )
    }
}
