/*
 * On each click, calls the cancel-order callback of the card owning the binder.
 */
package app.orderdetails.ui

import android.view.View

internal class CancelOrderClickListener(
    private val owner: CancelOrderButtonBinder
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.owner.callbacks.onCancelOrderClick()
    }

}
