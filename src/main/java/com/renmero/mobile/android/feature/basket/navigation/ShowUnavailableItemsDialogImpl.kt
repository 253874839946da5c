/*
 * Shows a fresh UnavailableItemsDialogFragment on each call, with the unavailable items packed
 * into its generated arguments Bundle.
 */
package com.renmero.mobile.android.feature.basket.navigation

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.feature.basket.ui.UnavailableItemsDialogFragment
import com.renmero.mobile.android.feature.basket.ui.UnavailableItemsDialogFragmentArgs
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem

class ShowUnavailableItemsDialogImpl : ShowUnavailableItemsDialog {

    override fun show(fragmentManager: FragmentManager, unavailableItems: List<CartUnavailableItem>) {
        val items = unavailableItems.toTypedArray()

        UnavailableItemsDialogFragment().apply {
            arguments = UnavailableItemsDialogFragmentArgs(items).toBundle()
            // This resolves to the dialog's show(FragmentManager, String) by argument types. The
            // tag lets findFragmentByTag locate the dialog.
            show(fragmentManager, "UnavailableItemsDialogFragment")
        }
    }
}
