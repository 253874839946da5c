/*
 * Singleton PageViewIdHolder that keeps the latest page view record in a StateFlow starting at
 * null, so collectors get the current record and then each change.
 */
package com.renmero.mobile.android.core.common.analytics

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
@StabilityInferred(parameters = 0)
class CoroutinesPageViewIdHolder @Inject constructor() : PageViewIdHolder {
    private val pageViewIdState = MutableStateFlow<PageViewIdHolder.PageViewIdRecord?>(null)

    override fun setPageViewIdRecord(pageViewIdRecord: PageViewIdHolder.PageViewIdRecord) {
        // StateFlow skips a value equal to its current one, so setting an equal record emits
        // nothing.
        pageViewIdState.value = pageViewIdRecord
    }

    override val pageViewIdFlow: StateFlow<PageViewIdHolder.PageViewIdRecord?>
        get() = pageViewIdState
}
