package com.renmero.mobile.android.lib.filters.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface ShowSortDialog {
    /**
     * Unlike the filter dialogs, sorting takes no sourceEventId.
     */
    fun showSort(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        sortOptions: List<SortOptionsModel>?,
        callback: ((Boolean?) -> Unit)?,
    )

    companion object
}
