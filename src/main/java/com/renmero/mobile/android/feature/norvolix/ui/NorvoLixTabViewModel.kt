package com.renmero.mobile.android.feature.norvolix.ui

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject

/**
 * Open for tests so it can be mocked; analyticsManager is supplied by Hilt.
 */
@OpenForTesting
@HiltViewModel
internal open class NorvoLixTabViewModel @Inject constructor(val analyticsManager: AnalyticsManager) :
    AutoClearViewModel() {

    // The tab's page view id, which its page view event carries (the fragment reads it).
    var pageViewId: UUID? = null
        private set

    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        this.pageViewId = pageViewId
    }
}
