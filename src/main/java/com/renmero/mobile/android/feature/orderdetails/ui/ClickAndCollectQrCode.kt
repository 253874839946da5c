/*
 * Fills the open click and collect bottom sheet with a QR code made from the event's collection
 * code. If generation fails, it tracks the code as unavailable, closes the sheet and shows a
 * general error toast. It uses the bottomSheetDialog that the ShowClickAndCollectCodeUi event
 * stored on the fragment.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.transition.TransitionManager
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsEvent

internal suspend fun OrderDetailsFragment.showClickAndCollectQrCode(event: OrderDetailsEvent.ClickAndCollectCodeAvailable) {
    qrCodeGenerator.generateQrCode(event.collectionCode)
        .onSuccess { qrCodeBitmap ->
            bottomSheetDialog?.let { dialog ->
                val container = dialog
                    .findViewById<View>(android.R.id.content)!! as ViewGroup

                // This is started before both view changes, so hiding the progress bar and showing
                // the image animate together.
                TransitionManager.beginDelayedTransition(container)

                dialog.findViewById<View>(R.id.order_click_collect_code_progressbar)?.visibility = View.GONE
                dialog.findViewById<ImageView>(R.id.order_click_collect_code_dualbarcode)?.setImageDrawable(qrCodeBitmap)
            }
        }.onFailure {
            pageViewId?.let {
                viewModel.trackClickAndCollectCodeUnavailable(it)
            }
            bottomSheetDialog?.dismiss()
            bottomSheetDialog = null
            showToast(R.string.General_ErrorMessage)
        }
}
