/*
 * Opens the quick-add bottom sheet for one product, handing it the product and its analytics data
 * in the fragment arguments under the keys product and data.
 */
package com.renmero.mobile.android

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.feature.quickadd.ui.QuickAddBottomSheetFragment
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.ShowQuickAddDialog
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem

class ShowQuickAddDialogImpl : ShowQuickAddDialog {

    override fun show(
        fragmentManager: FragmentManager,
        product: QuickAddProductItem,
        data: QuickAddAnalyticsData,
    ) {
        QuickAddBottomSheetFragment().apply {
            // bundleOf throws IllegalArgumentException if a value's type cannot go in a Bundle.
            arguments = bundleOf(
                "product" to product,
                "data" to data,
            )
        }.show(fragmentManager, "QuickAddBottomSheetFragment")
    }
}
