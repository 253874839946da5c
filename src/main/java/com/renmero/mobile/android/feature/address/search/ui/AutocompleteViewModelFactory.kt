package com.renmero.mobile.android.feature.address.search.ui

import android.content.res.Resources
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

/**
 * Holds the shared dependencies of AutocompleteSearchViewModel. The repository type comes from the
 * launching intent, so the activity builds its view model by passing it to create.
 */
class AutocompleteViewModelFactory(
    val appSchedulers: AppSchedulers,
    val resources: Resources,
    val isFeatureEnabled: IsFeatureEnabledUseCase,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    val config: Config,
    val addressPageEventReporter: AddressPageEventReporter,
    val getAddressFlowUseCase: GetAddressFlowUseCase
) {
}
