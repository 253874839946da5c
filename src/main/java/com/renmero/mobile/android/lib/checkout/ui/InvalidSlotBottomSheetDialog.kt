/*
 * Hosts the invalid-slot sheet content in a bottom sheet fragment and reports the user's choice
 * through the Fragment Result API. Choosing a new slot posts a result under RESULT_REQUEST_KEY,
 * with RESULT_CHANGE_SLOT_KEY set to true, and then dismisses the sheet. Cancelling or closing
 * only dismisses, so no result is posted and listeners never see a false value.
 */
package com.renmero.mobile.android.lib.checkout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.bottomsheet.TabletSupportedBottomSheetDialogFragment

class InvalidSlotBottomSheetDialog : TabletSupportedBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down whenever the view is destroyed, even while the fragment itself survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SaltTheme(
                    content = {
                        InvalidSlotBottomSheetContent(
                            onPrimaryClick = ::onChangeSlotButtonClick,
                            onSecondaryClick = ::dismiss
                        )
                    }
                )
            }
        }
    }

    private fun onChangeSlotButtonClick() {
        setFragmentResult(RESULT_REQUEST_KEY, bundleOf(RESULT_CHANGE_SLOT_KEY to true))
        dismiss()
    }

    companion object {

        /**
         * The request key's text differs from the class name, so listeners should use this
         * constant rather than a literal.
         */
        const val RESULT_REQUEST_KEY = "InvalidShippingGroupRequest"
        const val RESULT_CHANGE_SLOT_KEY = "change_slot"
    }
}
