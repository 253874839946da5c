/*
 * Reports user actions on the NorvoLix modal to analytics. Each call builds a modal-displayed page
 * event from the page view id and the action string, then sends it through the injected
 * AnalyticsManager.
 */
package com.renmero.mobile.android.feature.norvolix.ui

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
@OpenForTesting
class NorvoLixBottomSheetViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : AutoClearViewModel() {

    /**
     * One event is sent per call, with no deduplication of repeated actions.
     */
    fun trackUserAction(pageViewId: UUID, userAction: String) {
        analyticsManager.sendEvent(PageEventMapper.norvoLixModalDisplayedEvent(pageViewId, userAction))
    }
}
