/*
 * Handles the add-address click by comparing the configured maximum with the controller adapter's
 * current item count, then posting either AddAddressRequested or NoOpEvent on the activity's view
 * model.
 */
package app.addressbook.list.ui

import android.view.View
import app.addressbook.list.ui.AddressListEvent.AddAddressRequested
import app.addressbook.list.ui.AddressListEvent.NoOpEvent
import app.common.viewmodel.Event
import com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity

class AddressListClickListener(private val activity: AddressListActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = activity.viewModel
        val controller = activity.controller
        // A new address may only be added while the list is below the configured maximum
        if (viewModel.config.maxDeliveryAddresses > controller.getAdapter().itemCount) {
            // Example: with a maximum of 5 and 4 items, 5 > 4 requests an add, while with 5 items
            // the check fails and a NoOpEvent is posted instead.
            viewModel.mutableEvents.value = Event(AddAddressRequested)
        } else {
            viewModel.mutableEvents.value = Event(NoOpEvent)
        }
    }
}
