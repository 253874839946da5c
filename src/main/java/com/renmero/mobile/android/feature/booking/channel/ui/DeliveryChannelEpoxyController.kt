/*
 * Turns a list of channel overviews into Epoxy card models, one per entry in list order. Each card
 * gets a title, a description, an icon chosen by channel type and a click listener that forwards
 * its overview to callbacks.
 */
package com.renmero.mobile.android.feature.booking.channel.ui

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import app.card.model.DeliveryChannelCardModel
import app.card.model.DeliveryChannelPlaceholder
import app.delivery.channel.model.DeliveryChannelOverview
import javax.inject.Inject

internal class DeliveryChannelEpoxyController @Inject constructor(
    private val presentationMapper: DeliveryChannelPlaceholder
) : TypedEpoxyController<List<DeliveryChannelOverview>>() {

    interface Callbacks {
        fun onChannelClick(channelOverview: DeliveryChannelOverview)
    }

    /**
     * Must be set before a card is tapped; otherwise the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbacks: Callbacks

    override fun buildModels(data: List<DeliveryChannelOverview>) {
        data.forEachIndexed { index, overview ->
            DeliveryChannelCardModel().apply {
                // Adding the index keeps ids unique even when two entries share a type, for
                // example "C_N_C+0" and "C_N_C+1".
                id(overview.channelType + "+" + index)
                setTitle(overview.title)
                setDescription(overview.subtext)
                iconResId = (
                    if ("C_N_C" == overview.channelType) {
                        R.drawable.click_collect
                    } else {
                        R.drawable.home_delivery
                    }
                )
                // Each listener captures its own overview, so a tap reports the entry that was
                // bound to that card.
                clickListener = View.OnClickListener { _ ->
                    callbacks.onChannelClick(overview)
                }
            }.addTo(this)
        }
    }
}
