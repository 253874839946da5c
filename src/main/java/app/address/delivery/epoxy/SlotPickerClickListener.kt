/*
 * On click, posts a slot-picker enabled event while the adapter holds fewer items than the
 * configured address limit, and a disabled event otherwise.
 */
package app.address.delivery.epoxy

import android.view.View
import com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress.DeliveryAddressActivity

class SlotPickerClickListener(private val activity: DeliveryAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) = with(activity) {
        // Compares the configured limit with the number of items currently shown
        if (viewModel.config.maxDeliveryAddresses > controller.adapter.itemCount) {
            // With a limit of 5, four items post the enabled event and five post the disabled one.
            viewModel.navigation.value = app.common.viewmodel.Event(DeliveryAddressEvent.SlotPickerEnabled)
        } else {
            viewModel.navigation.value = app.common.viewmodel.Event(DeliveryAddressEvent.SlotPickerDisabled)
        }
    }
}
