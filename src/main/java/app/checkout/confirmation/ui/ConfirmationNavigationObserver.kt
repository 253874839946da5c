/*
 * Turns each navigation event from the confirmation view model into an action on the activity:
 * opening the basket, showing a failure toast, adding the edit-order dialog, or asking the view
 * model to start the edit. It reads eventId, orderReference and viewModel from the activity when
 * each event arrives.
 */
package app.checkout.confirmation.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.checkout.confirmation.viewmodel.OrderConfirmationEvent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment
import java.io.Serializable

class ConfirmationNavigationObserver(private val activity: CheckoutOrderConfirmationActivity) : (OrderConfirmationEvent) -> Unit {
    override fun invoke(event: OrderConfirmationEvent) {
        when (event) {
            is OrderConfirmationEvent.NavigateToBasket -> {
                val args = Bundle()
                // The intent carries the basket destination id, an empty argument Bundle and a
                // null graph extra; the cast to Serializable? picks a putExtra overload that
                // accepts the null.
                val mainActivityIntent = Intent(
                        activity, MainActivity::class.java
                ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra("argNavResId", R.id.basket
                ).putExtra("argNavArgs", args)
                        .putExtra("argNavGraph", null as Serializable?)
                activity.startActivity(mainActivityIntent)
                // Finishing removes the confirmation screen, so back does not return to it.
                activity.finish()
            }
            is OrderConfirmationEvent.EditOrderFailed -> {
                Toast.makeText(activity, R.string.orders_edit_failure_message, Toast.LENGTH_SHORT).show()
            }
            is OrderConfirmationEvent .ShowEditOrderDialog-> {
                // commitAllowingStateLoss does not throw if the activity state is already saved,
                // but the added dialog can then be lost.
                activity.supportFragmentManager
                        .beginTransaction()
                        .add(
                            EditOrderDialogFragment(),
                            "FRAGMENT_TAG_EDIT_ORDER_DIALOG"
                        )
                        .commitAllowingStateLoss()
            }

            is OrderConfirmationEvent.EditOrderRequested -> {
                // With no eventId the edit request is dropped, and no failure event follows.
                activity.eventId?.let { activity.viewModel.startOrderEdit(it, activity.orderReference) }
            }
        }
    }
}
