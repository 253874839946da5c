/*
 * Shows a non-cancelable confirmation dialog for deleting a product, drawn in Compose from the
 * activity-scoped PharmacyViewModel's deleted-product state. Confirming hands the action to the
 * view model, while close, back and cancel only dismiss. While the view is started, the dialog
 * also collects the view model's notification flow and shows warning notifications from the bottom
 * sheet. When its view is destroyed, it clears the view model's notification controller.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromBottomSheet
import com.renmero.mobile.android.feature.pharmacyform.ui.compose.DeleteConfirmationScreen
import com.renmero.mobile.android.feature.pharmacyform.ui.model.DeletedProductState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PharmacyDeleteConfirmationDialog : Hilt_PharmacyDeleteConfirmationDialog() {

    @Inject
    lateinit var notificationPopup: NotificationPopup
    /**
     * Being activity-scoped, this view model is shared with the host activity, so product state
     * set before the dialog opens is visible here.
     */
    private val viewModel: PharmacyViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, arguments: Bundle?): View {
        // Back presses and outside taps do not dismiss, so only the screen's callbacks close the
        // dialog.
        setCancelable(false)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Until the LiveData has a value, an empty DeletedProductState() supplies the name
                // and loading flag.
                val state by viewModel.deletedProductState.observeAsState(DeletedProductState())
                DeleteConfirmationScreen(
                    productName = state.name,
                    isLoading = state.isLoading,
                    onCloseClick = ::dismiss,
                    onBackClick = ::dismiss,
                    onConfirm = viewModel::onItemDeleteClick,
                    onCancel = ::dismiss
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives this view, so its notification state is cleared on each
        // teardown.
        viewModel.notificationController.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED and is cancelled
            // when it falls below that.
            viewModel.notificationFlow
                .flowWithLifecycle(
                    viewLifecycleOwner.lifecycle,
                )
                .collect { data ->
                    if (data != null && data.status == NotificationData.Status.WARNING) {
                        this@PharmacyDeleteConfirmationDialog.showFromBottomSheet(
                            notificationPopup as NotificationPopupImpl,
                            data,
                            viewLifecycleOwner.lifecycle,
                        )
                    }
                }
        }
    }

    companion object
}
