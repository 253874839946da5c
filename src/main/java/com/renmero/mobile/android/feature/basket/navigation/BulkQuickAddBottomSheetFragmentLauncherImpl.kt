/*
 * Opens the bulk quick-add bottom sheet from the basket fragment through the
 * navigateSafelyWithArgs helper, passing the product details as generated navigation arguments.
 */
package com.renmero.mobile.android.feature.basket.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.feature.quickadd.ui.BulkQuickAddBottomSheetFragmentArgs
import com.renmero.mobile.android.lib.quickadd.navigation.BulkQuickAddBottomSheetFragmentLauncher
import com.renmero.mobile.android.lib.quickadd.navigation.BulkQuickAddBottomSheetFragmentParams

class BulkQuickAddBottomSheetFragmentLauncherImpl : BulkQuickAddBottomSheetFragmentLauncher {

    override fun launch(fragment: Fragment, params: BulkQuickAddBottomSheetFragmentParams) {
        // The generated args class takes an array, so the list is copied into one; an empty list
        // gives an empty array.
        val basketProductDetails = params.basketProductDetails.toTypedArray()
        fragment.findNavController().navigateSafelyWithArgs(
            fragment = fragment,
            destId = R.id.action_basketFragment_to_bulkQuickAddBottomSheetFragment,
            args = BulkQuickAddBottomSheetFragmentArgs(basketProductDetails).toBundle()
        )
    }
}
