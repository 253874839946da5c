/*
 * Forwards address-card clicks from the list controller to the activity's view model as
 * ShowAddressDetail events.
 */
package app.addressbook.list.ui

import app.addressbook.list.ui.AddressListEvent.ShowAddressDetail
import app.common.viewmodel.Event
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity
import com.renmero.mobile.android.feature.address.book.ui.list.AddressListEpoxyController

class AddressClickHandler(
    private val address: AddressListActivity
) : AddressListEpoxyController.Callbacks {
    override fun onAddressClicked(address: DeliveryAddress) {
        // Each click posts a fresh Event that replaces whatever the LiveData held before; setValue
        // needs the main thread, where click callbacks run.
        this.address.viewModel.mutableEvents.value = Event(ShowAddressDetail(address))
    }
}
