/*
 * Supplies the page view helper to SlotHostActivity, which uses it to create page view ids for
 * reporting fragments; the view model holds no other state.
 */
package com.renmero.mobile.android.feature.booking.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
@StabilityInferred(parameters = 0)
class SlotHostViewModel @Inject constructor(
    val pageViewEventReporterHelper: PageViewEventReporterHelper
) : AutoClearViewModel()
