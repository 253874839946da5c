/*
 * Shows a reservation notice as Compose UI in the app theme, inside a fragment that closes through
 * dismiss(). The fragment-scoped view model owns the state: the title, description and checkbox
 * fields are read from it, and checkbox changes go straight to onNotShowCheckChanged. Continue and
 * close both only dismiss, so the checkbox callback is the only path by which anything reaches the
 * view model.
 */
package com.renmero.mobile.android.feature.checkout.summary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.checkout.summary.ui.view.ReservationDialog
import com.renmero.mobile.android.feature.checkout.summary.ui.viewmodel.ReservationDialogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReservationBottomSheetDialogFragment : Hilt_ReservationBottomSheetDialogFragment() {

    private val viewModel: ReservationDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view tree lifecycle, so the composition is released when the
            // fragment's view is destroyed rather than when it detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SaltTheme {
                    val state by viewModel.state
                    ReservationDialog(
                        title = state.modal.title,
                        description = state.modal.description,
                        showCheckbox = state.showCheckbox,
                        isChecked = state.isChecked,
                        onCheckedChange = viewModel::onNotShowCheckChanged,
                        onContinue = {
                            closeDialog()
                        },
                        onClose = {
                            closeDialog()
                        },
                    )
                }
            }
        }

    private fun closeDialog() {
        dismiss()
    }

    companion object
}
