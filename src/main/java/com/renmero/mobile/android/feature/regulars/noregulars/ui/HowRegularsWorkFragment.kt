/*
 * Shows HowRegularsWorkScreen in a bottom sheet dialog by putting it inside a ComposeView wrapped
 * in SaltTheme; the screen's close callback dismisses the dialog.
 */
package com.renmero.mobile.android.feature.regulars.noregulars.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.bottomsheet.TabletSupportedBottomSheetDialogFragment

internal class HowRegularsWorkFragment : TabletSupportedBottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed once the view leaves the window, so it is freed whenever
            // the sheet's view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                SaltTheme {
                    // The bound reference sends the screen's close action to this fragment's
                    // dismiss().
                    HowRegularsWorkScreen(onClose = ::onClose)
                }
            }
        }
    }

    private fun onClose() {
        dismiss()
    }

    companion object
}
