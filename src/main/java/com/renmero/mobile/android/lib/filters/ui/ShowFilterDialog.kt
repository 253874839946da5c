package com.renmero.mobile.android.lib.filters.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

interface ShowFilterDialog {
    /**
     * The callback gets a nullable Boolean, so null must be handled separately from false.
     */
    fun showFilter(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        filters: List<FilterModel>?,
        sourceEventId: UUID?,
        callback: ((Boolean?) -> Unit)?,
    )

    companion object
}
