/*
 * On each click, calls the download-receipt callback of the card owning the binder.
 */
package app.orderdetails.ui

import android.view.View

class DownloadReceiptClickListener(
    private val owner: DownloadReceiptButtonBinder
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.owner.callbacks.onDownloadReceiptClick()
    }

}
