/*
 * Emits the new page-view id, then suspends until the listing state is IDLE with a non-null
 * listing, and reports that listing's regular-product count under the new id.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.feature.regulars.mainscreen.ui.RegularsViewModel.State
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun RegularsViewModel.onPageViewIdChanged(idListChanged: UUID) {
    pageViewIdFlow.emit(idListChanged)
    listingState.firstOrNull {
        it.loadingState == State.IDLE && it.listing != null
    }?.let {
        regularsAnalytics.trackRegularsTotalCount(idListChanged, it.listing!!.regularProducts.size)
    }
}
