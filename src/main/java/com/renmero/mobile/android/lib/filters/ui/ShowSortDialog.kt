/*
 * Contract for showing a sort dialog. Unlike the filter contracts, the options and the selection
 * handler are required, non-null parameters.
 */
package com.renmero.mobile.android.lib.filters.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renmero.mobile.android.core.common.domain.SortOption

interface ShowSortDialog {
    fun showSort(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        sortBy: List<SortOption>,
        onSortOptionSelected: (SortOption) -> Unit,
    )

    companion object
}
