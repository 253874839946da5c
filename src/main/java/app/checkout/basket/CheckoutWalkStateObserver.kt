/*
 * Updates the checkout walk screen from the view model's state. Loading shows the loading view and
 * hides the content. Empty or Error skips ahead to the order summary and closes the walk. A walk
 * with basket info fills the pager adapter and shows the content. Any other state is ignored.
 */
package app.checkout.basket

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.feature.booking.confirm.ui.SlotBookingConfirmationActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutOrderSummaryActivity
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity

internal class CheckoutWalkStateObserver<T>(
    val activity: CheckoutWalkActivity
) : Observer<CheckoutWalkViewModel.CheckoutWalkState> {
    override fun onChanged(state: CheckoutWalkViewModel.CheckoutWalkState) {
        when (state) {
            CheckoutWalkViewModel.CheckoutWalkState.Loading -> {
                activity.setTitle("")
                activity.findViewById<LoadingStateView>(R.id.cow_loading_layout).visibility = View.VISIBLE
                activity.findViewById<FrameLayout>(R.id.cow_content_layout).visibility = View.GONE
            }
            // When there is no walk to show, the user goes to the order summary, using the same
            // intent the forward action builds after the last page.
            CheckoutWalkViewModel.CheckoutWalkState.Empty, CheckoutWalkViewModel.CheckoutWalkState.Error -> {
                val intent = Intent(activity, CheckoutOrderSummaryActivity::class.java)
                if ((activity as Any) is SlotBookingConfirmationActivity) {
                    intent.putExtra("previousStep", "slotBooking")
                }
                activity.startActivityForResult(intent, 31)
                activity.finish()
            }
            is CheckoutWalkViewModel.CheckoutWalkState.CheckoutWalkWithBasketInfo -> {
                // The adapter is filled only while it is empty, so a later emission keeps the
                // first walk and does not reset the pager's current page.
                if (activity.pagerAdapter.itemCount == 0) {
                    activity.pagerAdapter.apply {
                        checkoutWalk = state.checkoutWalk
                        notifyDataSetChanged()
                    }
                }
                activity.findViewById<LoadingStateView>(R.id.cow_loading_layout).visibility = View.GONE
                activity.findViewById<FrameLayout>(R.id.cow_content_layout).visibility = View.VISIBLE
            }
            else -> Unit
        }
    }


}
