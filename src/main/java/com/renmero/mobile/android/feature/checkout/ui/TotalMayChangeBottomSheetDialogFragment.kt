/*
 * A bottom-sheet fragment whose whole view is a ComposeView. The view renders TotalMayChangeDialog
 * inside SaltTheme, using the title and description of a Basket.Modal passed as the "modal"
 * argument. Closing the dialog dismisses the fragment. The argument is read each time the view is
 * created, so the fragment cannot be shown without it.
 */
package com.renmero.mobile.android.feature.checkout.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.bottomsheet.TabletSupportedBottomSheetDialogFragment
import com.renmero.mobile.android.feature.checkout.summary.ui.view.TotalMayChangeDialog
import com.renmero.mobile.core.basket.domain.model.Basket

class TotalMayChangeBottomSheetDialogFragment : TabletSupportedBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, which is the
        // fragment's view lifecycle rather than the fragment itself.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        // Missing arguments, a missing key or a value that is not a Basket.Modal all lead to
        // IllegalArgumentException.
        val modal = arguments?.let {
            // On API 33 and above the typed getParcelable is used. Older versions use the
            // deprecated untyped call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("modal", Basket.Modal::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("modal") as? Basket.Modal
            }
        } ?: throw IllegalArgumentException("totalMayChange cannot be null!")
        setContent {
            SaltTheme {
                TotalMayChangeDialog(
                    title = modal.title,
                    description = modal.description,
                    onClose = ::dismiss,
                )
            }
        }
    }

    companion object
}
