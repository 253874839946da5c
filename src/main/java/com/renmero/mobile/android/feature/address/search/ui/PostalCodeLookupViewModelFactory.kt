/*
 * Supplies PostalCodeLookupViewModel instances to a lifecycle ViewModelProvider. The constructor
 * receives concrete implementations and exposes three of them again under interface types. Each
 * create call runs a lambda that wraps the repository and the address-flow use case in a new
 * GetAutoCompleteSearchUseCase. The lambda then passes that use case, with the other dependencies,
 * to a new view model. Between calls the factory keeps nothing except the injected dependencies.
 */
package com.renmero.mobile.android.feature.address.search.ui

import android.content.res.Resources

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.search.data.AutoCompleteRepository
import com.renmero.mobile.android.feature.address.search.data.PostalCodeAddressRepository
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAutoCompleteSearchUseCase
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

@StabilityInferred(parameters = 0)
class PostalCodeLookupViewModelFactory(
    val appSchedulers: AppSchedulers,
    val resources: Resources,
    repository: PostalCodeAddressRepository,
    val config: Config,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val analyticsManager: AnalyticsManager,
    val addressPageEventReporter: AddressPageEventReporter,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    getAddressFlowUseCase: GetAddressFlowUseCaseImpl
) : ViewModelProvider.Factory {

    /**
     * These three expose the constructor arguments again under interface types. They hold the same
     * objects, so a reader of these fields gets the instances the view model also receives.
     */
    val repository: AutoCompleteRepository = repository
    val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    val getAddressFlowUseCase: GetAddressFlowUseCase = getAddressFlowUseCase

    // Built from the constructor's implementations, which the view model takes as they are.
    private val createViewModel = {
        PostalCodeLookupViewModel(
            resources,
            appSchedulers,
            GetAutoCompleteSearchUseCase(repository, getAddressFlowUseCase),
            config,
            pageViewEventReporterHelper,
            analyticsManager,
            addressPageEventReporter,
            isFeatureEnabled,
        )
    }

    /**
     * modelClass is never consulted. Every call builds a new PostalCodeLookupViewModel with its
     * own GetAutoCompleteSearchUseCase, and because the cast is unchecked, a request for another
     * ViewModel class is not rejected here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
}
