/*
 * Turns slots, booked slots and fulfillments into the resource ids and display text used to
 * present them, building text from Android string resources and the date and time formatter. The
 * slot kind (standard or on-demand) and the delivery method choose which resources are used. The
 * private helpers formatStandard and formatOnDemand supply the text for both the fulfillment label
 * and the fulfillment description. Where the formatter returns an AlternatePronunciationString, a
 * second copy of the text is built from the pronounced parts. The result then carries a pronounced
 * form alongside the written one.
 */
package com.renmero.mobile.android.feature.slot.mapper

import android.content.Context
import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.HumanDisplay.RELATIVE_IN_SAME_ZONE
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.UseTimezone.DEVICE
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.UseTimezone.NO
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.lib.slot.mapper.BookedSlotPresentationMapper
import com.renmero.mobile.core.basket.domain.model.Fulfillment

internal class BookedSlotPresentationMapperImpl(
    private val context: Context,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val alternatePronunciationStringFactory: AlternatePronunciationString.Factory,
) : BookedSlotPresentationMapper {
    /**
     * Returns a drawable resource id chosen by slot kind and, for standard slots, by delivery
     * method.
     */
    override fun getSlotTitleRes(slot: Slot): Int =
        when (slot) {
            is Slot.Standard ->
                when (slot.deliveryMethod) {
                    DeliveryMethod.HOME_DELIVERY -> R.drawable.section_slot_delivery
                    DeliveryMethod.CUSTOMER_COLLECTION -> R.drawable.section_slot_collection
                }
            is Slot.OnDemand ->
                when (slot.onDemandProperties) {
                    is OnDemandProperties.Collection -> R.drawable.section_collection_express
                    is OnDemandProperties.Delivery -> TODO("Case will be implemented with express delivery epic")
                }
        }

    /**
     * A booked slot with carrier info gets null and no summary text. Otherwise a headline resource
     * is filled with the formatted time and the address name.
     */
    override fun formatBookedSlot(bookedSlot: BookedSlot): String? {
        if (bookedSlot.carrierInfo != null) return null
        return when (bookedSlot) {
            is BookedSlot.Standard -> {
                val deliveryDate =
                    with(bookedSlot.timeWindow) {
                        dateAndTimePresentationFormatter.formatDateRange(startTime, endTime, FUTURE_SHORT, RELATIVE_IN_SAME_ZONE, NO)
                    }

                val resourceId =
                    when (bookedSlot.deliveryMethod) {
                        // Every delivery method other than home delivery falls through to the
                        // collection headline.
                        DeliveryMethod.HOME_DELIVERY -> R.string.slot_summary_delivery_headline
                        else -> R.string.slot_summary_collection_headline
                    }
                context.getString(resourceId, deliveryDate, bookedSlot.address.addressName)
            }
            is BookedSlot.OnDemand -> {
                // On-demand bookings show a duration formatted from deliveryTimeInMinutes instead
                // of a date range.
                context.getString(
                    R.string.slot_booked_summary_on_demand_headline,
                    dateAndTimePresentationFormatter.formatDuration(context.resources, bookedSlot.onDemandProperties.deliveryTimeInMinutes),
                    bookedSlot.address.addressName,
                )
            }
        }
    }

    /**
     * Returns string resource ids for gradients. All standard slots share one gradient, whatever
     * their delivery method.
     */
    override fun getSlotBackgroundRes(slot: Slot) =
        when (slot) {
            is Slot.Standard -> R.string.gradient_blue_wataru
            is Slot.OnDemand ->
                when (slot.onDemandProperties) {
                    is OnDemandProperties.Collection -> R.string.gradient_blue_mizuki
                    is OnDemandProperties.Delivery -> TODO("Case will be implemented with express delivery epic")
                }
        }

    /**
     * Returns null when the fulfillment has no expiry time. Otherwise the expiry is formatted in
     * the device timezone and substituted into the caller's string resource.
     */
    override fun formatFulfillmentTitle(
        @StringRes stringRes: Int,
        slot: Fulfillment,
    ) = slot.expiryTime?.let {
        val date = dateAndTimePresentationFormatter.formatDateTime(it, useTimezone = DEVICE)
        context.getString(stringRes, date)
    }

    /**
     * For standard slots the label wraps the text in one more string resource. On-demand text is
     * returned exactly as formatOnDemand builds it.
     */
    override fun getFulfillmentLabel(fulfillment: Fulfillment) =
        with(fulfillment) {
            when (val slot = fulfillment.slot) {
                is Slot.Standard -> context.getString(R.string.payment_summary_slot_label, formatStandard(slot, addressNickname))
                is Slot.OnDemand -> formatOnDemand(slot, addressNickname)
            }
        }

    /**
     * Uses the same split as the label, but without the extra wrapping resource for standard
     * slots.
     */
    override fun getFulfillmentDescription(fulfillment: Fulfillment) =
        with(fulfillment) {
            when (val slot = fulfillment.slot) {
                is Slot.Standard -> formatStandard(slot, addressNickname)
                is Slot.OnDemand -> formatOnDemand(slot, addressNickname)
            }
        }

    private fun formatOnDemand(
        slot: Slot.OnDemand,
        addressNickname: String?,
    ): AlternatePronunciationString {
        // Collection and delivery times both come in minutes and are formatted as durations below.
        val (collectionTime, deliveryTime) =
            when (val onDemandProperties = slot.onDemandProperties) {
                is OnDemandProperties.Collection ->
                    onDemandProperties.collectionTimeInMinutes to onDemandProperties.deliveryTimeInMinutes
                is OnDemandProperties.Delivery -> TODO("Case will be implemented with express delivery epic")
            }

        val formattedCollectionTime = dateAndTimePresentationFormatter.formatDuration(context.resources, collectionTime)
        val formattedDeliveryTime = dateAndTimePresentationFormatter.formatDuration(context.resources, deliveryTime)

        // A single template lambda builds both versions, so the written and pronounced strings
        // always share the same resource and argument order.
        val formatOrderInfo = { collection: CharSequence, delivery: CharSequence, nickname: String? ->
            context.getString(
                R.string.shoryou_eur_subtitle_order_info,
                collection,
                delivery,
                nickname,
            )
        }
        val visual = formatOrderInfo(formattedCollectionTime, formattedDeliveryTime, addressNickname)
        // pronunciationOrSelf uses each duration's pronounced form where it has one. The nickname
        // goes into both versions unchanged.
        val pronounced =
            formatOrderInfo(formattedCollectionTime.pronunciationOrSelf(), formattedDeliveryTime.pronunciationOrSelf(), addressNickname)
        // The factory takes the pronounced text first and the visual text second.
        return alternatePronunciationStringFactory.create(pronounced, visual)
    }

    private fun formatStandard(
        slot: Slot.Standard,
        addressNickname: String?,
    ): CharSequence {
        val startTime = slot.timeWindow.startTime
        val endTime = slot.timeWindow.endTime
        // The date falls back to an empty string when either end of the time window is null. A
        // nickname-only subtitle can still be formatted in that case.
        val deliveryDate: CharSequence =
            if (startTime != null && endTime != null) {
                dateAndTimePresentationFormatter.formatDateRange(startTime, endTime, FUTURE_SHORT, RELATIVE_IN_SAME_ZONE, NO).let {
                    // An AlternatePronunciationString is rebuilt through the factory with its
                    // pronounced side converted to a String. Any other CharSequence is kept as it
                    // is.
                    when (it) {
                        is AlternatePronunciationString ->
                            alternatePronunciationStringFactory.create(it.asPronounced.toString(), it.asWritten)
                        else -> it
                    }
                }
            } else {
                null
            } ?: ""

        // With no nickname, the date text is returned on its own. With a nickname, the preview
        // subtitle is formatted from the written date.
        return addressNickname
            ?.let { nickname ->
                val formatWithNickname = { date: CharSequence ->
                    context.getString(R.string.slot_summary_subtitle_preview, date, nickname)
                }
                val written = formatWithNickname(deliveryDate)
                // Only when the date has a pronounced form is the subtitle formatted a second time
                // from it, and both versions are combined into one AlternatePronunciationString.
                when (deliveryDate) {
                    is AlternatePronunciationString ->
                        alternatePronunciationStringFactory.create(formatWithNickname(deliveryDate.asPronounced), written)
                    else -> written
                }
            } ?: deliveryDate
    }
}
