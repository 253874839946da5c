/*
 * Builds an AutocompleteSearchViewModel for a repository type by picking one repository and
 * wrapping it in the search, deliverability and formatted-address use cases. The other constructor
 * values pass through unchanged, and the debounce delay is fixed at half a second.
 */
package com.renmero.mobile.android.feature.address.search.ui

import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.search.data.AutoCompleteRepository
import com.renmero.mobile.android.feature.address.search.data.AutocompleteRepositoryFactory
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressDeliverabilityUseCase
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAutoCompleteSearchUseCase
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetFormattedAddressUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import org.joda.time.Duration

class AutocompleteViewModelFactory(
    val appSchedulers: AppSchedulers,
    val resources: Resources,
    val isFeatureEnabled: IsFeatureEnabledUseCase,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val config: Config,
    val analyticsManager: AnalyticsManager,
    val getAddressFlowUseCase: GetAddressFlowUseCaseImpl,
    val repositoryFactory: AutocompleteRepositoryFactory
) {
    /**
     * Addresses are looked up by postal code, click-and-collect by area; all three use cases share
     * that repository.
     */
    internal fun create(repositoryType: AutocompleteRepositoryType): AutocompleteSearchViewModel {
        // The when has no else branch, so any new AutocompleteRepositoryType value needs a branch
        // here before the code compiles.
        val repository: AutoCompleteRepository = when (repositoryType) {
            AutocompleteRepositoryType.ADDRESSES -> repositoryFactory.postalCodeAddressRepository.get()
            AutocompleteRepositoryType.CLICK_AND_COLLECT -> repositoryFactory.areaRepository.get()
        }
        // Arguments are positional and must follow the view model's constructor order. The address
        // flow use case goes both to the search use case and to the view model, which picks its
        // toolbar title with it. Duration.millis(500) becomes the debounce, so a lookup starts
        // half a second after typing stops.
        return AutocompleteSearchViewModel(
            GetAutoCompleteSearchUseCase(repository, getAddressFlowUseCase),
            GetAddressDeliverabilityUseCase(repository),
            repositoryType,
            GetFormattedAddressUseCase(repository),
            appSchedulers,
            resources,
            isFeatureEnabled,
            config,
            pageViewEventReporterHelper,
            getAddressFlowUseCase,
            analyticsManager,
            Duration.millis(500)
        )
    }
}
