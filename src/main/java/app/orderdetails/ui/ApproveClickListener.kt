/*
 * On click, calls the add-to-trolley callback of the card that owns the summary binder.
 */
package app.orderdetails.ui

import android.view.View

internal class ApproveClickListener(private val owner: OrderDetailsSummaryBinder) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.owner.callbacks.onAddToTrolleyClick()
    }
}
