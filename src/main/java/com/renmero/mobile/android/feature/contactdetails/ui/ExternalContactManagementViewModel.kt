/*
 * Hilt-injected view model that gives its screen external contact details results through a
 * SingleLiveEvent of ExternalContactDetailsState. Its dependencies are a URL use case, app
 * schedulers and a page-view analytics helper, all supplied by constructor injection.
 */
package com.renmero.mobile.android.feature.contactdetails.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.SingleLiveEvent
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.contactdetails.domain.GetExternalContactManagementUrlUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@HiltViewModel
internal class ExternalContactManagementViewModel @Inject constructor(
    private val getExternalContactManagementUrl: GetExternalContactManagementUrlUseCase,
    private val schedulers: AppSchedulers,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper
) : AutoClearViewModel() {
    /**
     * Observers receive OnReceivedUrl or OnError states through this event.
     */
    val events = SingleLiveEvent<ExternalContactDetailsState>()
}
