/*
 * Assembles the DeliveryDetailsUiModel for a checked-out order from its domain details. toUiModel
 * derives a title, subtitle, address, image and optional collection instructions. It delegates
 * time formatting to CarriersTimeSlotMapper or the shared date formatter, address text to
 * ExternalAddressPresentationMapper, and instructions to CollectionInstructionsPresentationMapper.
 * The subtitle is first set from the carrier window and then rewritten by the title branch, so
 * those two steps must stay in this order. Delivery instructions and action button text are always
 * null in the returned model.
 */
package com.renmero.mobile.android.core.ui.deliverydetails

import android.content.res.Resources
import com.renmero.mobile.android.core.common.data.dto.SlotTimesDisplayType
import com.renmero.mobile.android.core.common.domain.model.CheckedOutDeliveryDetails
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.slot.isNotGridSlot
import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.ExternalAddress
import com.renmero.mobile.android.core.util.time.TimeWindow

class DeliveryDetailsPresentationMapper(
    private val resources: Resources,
    private val dateTimeFormatter: DateAndTimePresentationFormatter,
    private val carriersTimeSlotMapper: CarriersTimeSlotMapper,
    private val externalAddressPresentationMapper: ExternalAddressPresentationMapper,
    private val collectionInstructionsMapper: CollectionInstructionsPresentationMapper,
) {

    fun toUiModel(
        details: CheckedOutDeliveryDetails,
        areCollectionInstructionsDisplayed: Boolean,
    ): DeliveryDetailsUiModel {
        val carrierInfo = details.carrierInfo
        val hasCarrierInfo = carrierInfo != null
        val isCustomerCollection = details.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION
        val deliveryTimeWindow = details.timeWindow
        // The elvis operator binds before &&, so a missing window counts as having no slot.
        val isCustomerCollectionWithSlot = isCustomerCollection && deliveryTimeWindow?.isNotEmpty() ?: false
        val isCustomerCollectionOnDemand = isCustomerCollection && details.slotType == SlotType.ON_DEMAND

        // Only a carrier that has a window gets a subtitle here. Non-grid carrier slots use the
        // FIXED calendar format, and grid slots use the relative range from formatWindow. Either
        // result is wrapped in the carrier window string.
        var formattedDeliveryWindow: CharSequence? = if (carrierInfo != null && deliveryTimeWindow != null) {
            val formattedCarrierTimeSlot: CharSequence = if (carrierInfo.isNotGridSlot()) {
                carriersTimeSlotMapper.formatTimeWindow(SlotTimesDisplayType.FIXED, deliveryTimeWindow)
            } else {
                formatWindow(deliveryTimeWindow)
            }
            resources.getString(R.string.delivery_card_carrier_window, formattedCarrierTimeSlot)
        } else {
            null
        }

        // The second null check lets the compiler smart-cast carrierInfo; hasCarrierInfo alone
        // would not allow that.
        val carrierImage = if (hasCarrierInfo && carrierInfo != null) {
            Image(url = carrierInfo.iconUrl, contentDescription = carrierInfo.iconDescription)
        } else {
            null
        }

        // There are three title cases. A carrier shows its name and keeps its subtitle. A
        // collection with a slot, or an on-demand collection, shows collect-now and replaces the
        // subtitle with the plain window, which is empty when there is no window. Any other case
        // puts the window inside the title and clears the subtitle, so the window is not shown
        // twice.
        val title = if (hasCarrierInfo) {
            requireNotNull(carrierInfo).name
        } else if (isCustomerCollectionWithSlot || isCustomerCollectionOnDemand) {
            val resultString = resources.getString(R.string.delivery_title_collect_now)
            formattedDeliveryWindow = formatWindow(deliveryTimeWindow)
            resultString
        } else {
            formatWindow(deliveryTimeWindow).let {
                resources.getString(
                    when (details.deliveryMethod) {
                        // Every method other than customer collection uses the delivery-at
                        // wording.
                        DeliveryMethod.CUSTOMER_COLLECTION -> R.string.delivery_title_collect_from
                        else -> R.string.delivery_title_delivery_at
                    },
                    it,
                )
            }.also {
                formattedDeliveryWindow = null
            }
        }

        // The address name and full address travel as a Pair and are used only when there is no
        // external address.
        val addressTitle = formatAddressTitle(
            Pair(details.addressName, details.fullAddress),
            details.externalAddress,
        )

        // When the flag is off, instructions are dropped even if the details carry them.
        val collectionInstructions = if (areCollectionInstructionsDisplayed) {
            collectionInstructionsMapper.mapInstructions(details.collectionInstructions)
        } else {
            null
        }

        val deliveryInstructions = null

        val actionButtonText = null

        return DeliveryDetailsUiModel(
            title = title,
            address = addressTitle,
            subtitle = formattedDeliveryWindow,
            actionButtonText = actionButtonText,
            collectionInstructions = collectionInstructions,
            deliveryInstructions = deliveryInstructions,
            image = carrierImage
        )
    }

    /**
     * A null window yields an empty string rather than null, so titles built from it still format.
     */
    fun formatWindow(timeWindow: TimeWindow?): CharSequence =
        if (timeWindow != null) {
            dateTimeFormatter.formatRange(
                timeWindow.startTime,
                timeWindow.endTime,
                DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT,
                DateAndTimePresentationFormatter.HumanDisplay.RELATIVE_IN_SAME_ZONE,
            )
        } else {
            ""
        }

    /**
     * An external collection point takes precedence. Otherwise the name and address are joined
     * with " - ", so ("A", "B") gives "A - B".
     */
    fun formatAddressTitle(
        addressName: Pair<String, String>,
        externalAddress: ExternalAddress?,
    ) = when {
        externalAddress != null -> externalAddressPresentationMapper.formatAddress(externalAddress)
        else -> "${addressName.first} - ${addressName.second}"
    }
}
