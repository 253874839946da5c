/*
 * Contract for showing the filter sheet over a list of filter groups. Filters, source event id and
 * callback are nullable, and the empty companion allows extension members.
 */
package com.renmero.mobile.android.lib.filters.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import java.util.UUID

interface ShowFilterDialog {
    /**
     * The callback gets the groups as the sheet applied them.
     */
    fun showFilter(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        filters: List<FilterGroup>?,
        sourceEventId: UUID?,
        callback: ((List<FilterGroup>) -> Unit)?,
    )

    companion object
}
