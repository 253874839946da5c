/*
 * Sends each channel click from the Epoxy controller callbacks to the activity, which opens that
 * channel.
 */
package app.card.model

import app.delivery.channel.model.DeliveryChannelOverview
import com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity
import com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelEpoxyController

internal class DeliveryChannelClickListener(
    val activity: DeliveryChannelActivity
) : DeliveryChannelEpoxyController.Callbacks {
    override fun onChannelClick(deliveryChannelOverview: DeliveryChannelOverview) {
        activity.openChannel(deliveryChannelOverview)
    }
}
