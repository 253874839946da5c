/*
 * Opens the missing items screen through the fragment's navigation controller, passing the
 * add-all-to-basket result as typed screen arguments.
 */
package com.renmero.mobile.android.feature.missingitems.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.feature.missingitems.ui.MissingItemsFragmentArgs
import com.renmero.mobile.android.lib.missingitems.domain.model.AddAllToBasketResult

class MissingItemsFragmentLauncher {

    /**
     * The generated args class packs the result into a Bundle, and the fragment must sit in a
     * navigation host for findNavController to work.
     */
    fun launch(fragment: Fragment, addAllToBasketResult: AddAllToBasketResult) {
        fragment.findNavController().navigateSafelyWithArgs(
            fragment,
            // navigation id of the missing items screen
            2131297137,
            MissingItemsFragmentArgs(addAllToBasketResult).toBundle()
        )
    }
}
