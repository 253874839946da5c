/*
 * Contract for showing the quick add dialog for one product on a given fragment manager, passing
 * analytics data along.
 */
package com.renmero.mobile.android.lib.quickadd.ui

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem

interface ShowQuickAddDialog {

    fun show(
        fragmentManager: FragmentManager,
        productItem: QuickAddProductItem,
        analyticsData: QuickAddAnalyticsData
    )

    /**
     * Declared empty so that extensions can be attached to the companion.
     */
    companion object
}
