/*
 * Contract for showing a filter-category dialog through a fragment manager and lifecycle owner.
 * The items, source event id and result callback may each be null. The empty companion allows
 * extension members on it.
 */
package com.renmero.mobile.android.lib.filters.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.feature.search.results.ui.FilterCategoriesResultCallback
import java.util.UUID

interface ShowFilterCategoriesDialog {
    fun showFilterCategories(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        items: List<FilterCategory>?,
        sourceEventId: UUID?,
        callback: FilterCategoriesResultCallback?,
    )

    companion object
}
