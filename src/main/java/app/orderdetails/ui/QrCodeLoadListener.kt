/*
 * Glide listener for the QR code image shown in a bottom sheet dialog. Success does nothing extra.
 * On failure it reports a QR_CODE_FAILURE page event when the fragment has a page view id, closes
 * the sheet and shows a long general error toast.
 */
package app.orderdetails.ui

import android.graphics.drawable.Drawable
import android.widget.Toast
import app.analytics.events2.PageEvent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsFragment

class QrCodeLoadListener(
    private val fragment: OrderDetailsFragment,
    private val dialog: BottomSheetDialog
) : RequestListener<Drawable> {

    /**
     * Returning false lets Glide go on and set the drawable on the target itself.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Without a page view id the failure is not reported, but the dialog still closes.
        fragment.pageViewId?.let { pageViewId ->
            fragment.multipleReporterAnalyticsManager.trackSessionSettings(
                PageEvent(
                    pageViewId,
                    PageEvent.PageEventType.QR_CODE_FAILURE,
                    emptyList()
                )
            )

        }
        dialog.dismiss()
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.error_general),
            Toast.LENGTH_LONG
        ).show()
        // False leaves Glide's own failure handling, such as an error drawable, to run on the
        // target.
        return false
    }
}
