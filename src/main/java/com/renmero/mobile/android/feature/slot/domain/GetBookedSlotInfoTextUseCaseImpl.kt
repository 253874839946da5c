/*
 * Builds the text describing the booked slot, taken from the given fulfillment or, if that is
 * null, from the cached basket's checkout fulfillment. When the slot's carrier is not a grid slot
 * and supplies a display type, the carrier time-slot mapper formats the time window or lead times.
 * Otherwise the date formatter yields a relative date range for standard slots, and on-demand
 * slots get a localized arriving-in message whose inner phrase is set in semibold. Null comes back
 * only when no fulfillment is found.
 */
package com.renmero.mobile.android.feature.slot.domain

import android.content.res.Resources

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.common.domain.model.slot.isNotGridSlot
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.OnDemandProperties
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Fulfillment
import com.renmero.mobile.core.basket.domain.usecase.GetBookedSlotInfoTextUseCase

@OpenForTesting
open class GetBookedSlotInfoTextUseCaseImpl(
    private val basketManager: BasketManager,
    private val resources: Resources,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val alternatePronunciationStringFactory: AlternatePronunciationString.Factory,
    private val carriersTimeSlotMapper: CarriersTimeSlotMapper
) : GetBookedSlotInfoTextUseCase {

    override fun getSlotInfoText(fulfillment: Fulfillment?): CharSequence? {
        // An explicit fulfillment wins; the cached basket is consulted only when the argument is
        // null.
        val basketFulfillment = fulfillment ?: basketManager.getCachedBasket()?.checkout?.fulfillment
        val slot = basketFulfillment?.slot

        val isInvalidGridSlot = slot?.carrierInfo.isNotGridSlot()
        val carrierSlotTimesDisplayType = slot?.carrierInfo?.slotTimesDisplayType
        // The slot is null only when basketFulfillment is, because the second branch matches
        // basketFulfillment.slot with no null case; so this branch needs a non-grid carrier with a
        // display type, and any other fulfillment falls through to the formatter branch.
        return if (slot != null && isInvalidGridSlot && carrierSlotTimesDisplayType != null) {
            // For on-demand collection the mapper receives delivery minutes as leadTime and
            // collection minutes as leadPeriod; for on-demand delivery leadPeriod is null.
            when (slot) {
                is Slot.Standard -> carriersTimeSlotMapper.formatTimeWindow(
                    slotTimesDisplayType = carrierSlotTimesDisplayType,
                    timeWindow = slot.timeWindow
                )

                is Slot.OnDemand -> when (val properties = slot.onDemandProperties) {
                    is OnDemandProperties.Collection -> carriersTimeSlotMapper.formatSlotTimes(
                        slotTimesDisplayType = carrierSlotTimesDisplayType,
                        leadTime = properties.deliveryTimeInMinutes,
                        leadPeriod = properties.collectionTimeInMinutes
                    )

                    is OnDemandProperties.Delivery -> carriersTimeSlotMapper.formatSlotTimes(
                        slotTimesDisplayType = carrierSlotTimesDisplayType,
                        leadTime = properties.deliveryTimeInMinutes,
                        leadPeriod = null
                    )
                }
            }
        } else if (basketFulfillment != null) {
            when (val slot = basketFulfillment.slot) {
                is Slot.Standard -> {
                    val slotTimeWindow = slot.timeWindow
                    val slotInfo = dateAndTimePresentationFormatter.formatDateRange(
                        start = slotTimeWindow.startTime,
                        end = slotTimeWindow.endTime,
                        dateFormat = DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT,
                        humanDisplay = DateAndTimePresentationFormatter.HumanDisplay.RELATIVE_IN_SAME_ZONE,
                        useTimezone = DateAndTimePresentationFormatter.UseTimezone.NO
                    )
                    // Applied to both the displayed and the pronounced text
                    val formatSlotInfo: (CharSequence) -> String = { text -> text.toString() }
                    val slotInfoText = formatSlotInfo(slotInfo)
                    // A pronounced variant is rebuilt through the factory with the pronounced text
                    // first and the displayed text second, so the pronounced wording survives the
                    // String conversion; a plain result is returned as a String.
                    if (slotInfo is AlternatePronunciationString) {
                        alternatePronunciationStringFactory.create(
                            formatSlotInfo(slotInfo.asPronounced),
                            slotInfoText
                        )
                    } else {
                        slotInfoText
                    }
                }

                is Slot.OnDemand -> {
                    // Both on-demand kinds use deliveryTimeInMinutes here, so collection minutes
                    // play no part in this message.
                    val failureTimeString = dateAndTimePresentationFormatter.formatDuration(
                        resources = resources,
                        minutes = slot.onDemandProperties.deliveryTimeInMinutes
                    )
                    val arrivingInMessage = resources.getString(
                        R.string.slot_delivery_arriving_in,
                        failureTimeString
                    )
                    // The arriving-in phrase is formatted first and then embedded whole in the
                    // outer message, so it can be located again for styling.
                    val fullMessage = resources.getString(
                        R.string.slot_last_minute_your_delivery,
                        arrivingInMessage
                    )
                    // indexOf finds the first occurrence; for example, a 12-character phrase found
                    // at index 10 gives a semibold span from 10 to 22. This relies on the outer
                    // string containing the phrase verbatim.
                    val timeStart = fullMessage.indexOf(arrivingInMessage)
                    val timeEnd = timeStart + arrivingInMessage.length
                    AnnotatedString(
                        text = fullMessage,
                        spanStyles = listOf(
                            AnnotatedString.Range(
                                item = SpanStyle(fontWeight = FontWeight.SemiBold),
                                start = timeStart,
                                end = timeEnd
                            )
                        )
                    )
                }
            }
        } else {
            null
        }
    }
}
