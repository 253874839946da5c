/*
 * On each click, calls the edit-order callback of the card owning the binder.
 */
package app.orderdetails.ui

import android.view.View

internal class EditOrderClickListener(
    private val owner: EditOrderButtonBinder
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.owner.callbacks.onEditOrderClick()
    }

}
