/*
 * Turns the next available delivery slot into display text and, where one is built, a separate
 * pronounced form for screen readers. formatNextAvailableSlot returns a fixed no-slots message for
 * a null slot. Otherwise it branches on whether the slot has a standard time window or is an
 * on-demand delivery. Standard slots go through formatTimeInterval, which gets a short date range
 * from the injected formatter. On-demand slots get a duration in minutes instead. Each result is
 * put into a string resource with the address name, and the factory pairs the written and
 * pronounced texts.
 */
package com.renmero.mobile.android.feature.slot.mapper

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.SlotDetails
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot
import com.renmero.mobile.android.lib.slot.mapper.NextAvailableSlotPresentationMapper
import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
internal class NextAvailableSlotPresentationMapperImpl(
    private val context: Context,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val alternatePronunciationStringFactory: AlternatePronunciationString.Factory,
) : NextAvailableSlotPresentationMapper {

    /**
     * Returns a plain CharSequence for a null slot and for a standard slot whose time has no
     * pronounced form; every other path returns a factory-built AlternatePronunciationString.
     */
    override fun formatNextAvailableSlot(slot: NextAvailableSlot?): CharSequence = when (slot) {
        null -> context.getString(R.string.slot_chooser_no_slots_available)
        else -> {
            val address = slot.address
            when (val slotDetails = slot.slot) {
                is SlotDetails.Standard -> {
                    val addressName = address.addressName
                    val startDateTime = slotDetails.timeWindow.startTime
                    val endDateTime = slotDetails.timeWindow.endTime
                    // Null when either end of the time window is null; see formatTimeInterval.
                    val time = formatTimeInterval(startDateTime, endDateTime)

                    val deliveryAddressString = context.getString(
                        R.string.home_till_address,
                        time ?: "",
                        addressName,
                    )

                    // The pronounced text reuses the home_till_address template with the time's
                    // pronounced form swapped in, so the two texts differ only in the time part.
                    when (time) {
                        is AlternatePronunciationString -> alternatePronunciationStringFactory.create(
                            asPronounced = context.getString(
                                R.string.home_till_address,
                                time.asPronounced,
                                addressName,
                            ),
                            asWritten = deliveryAddressString,
                        )
                        else -> deliveryAddressString
                    }
                }
                is SlotDetails.OnDemand -> {
                    val addressName = address.addressName
                    val deliveryTimeInMinutes =
                        slotDetails.onDemandProperties.deliveryTimeInMinutes
                    // Unlike the standard branch, this branch always wraps its result with the
                    // factory, whether or not the duration has its own pronounced form.
                    val time = dateAndTimePresentationFormatter.formatDuration(
                        context.resources,
                        deliveryTimeInMinutes,
                    )
                    // Applied to both the written and the pronounced form of the time
                    val formatTime: (CharSequence) -> CharSequence = { it }

                    when {
                        // isBlank is true for empty or whitespace-only names; for example, a
                        // 30-minute delivery with such a name gets the home_within_time template
                        // filled only with the duration, and no address.
                        addressName.isBlank() -> {
                            val deliveryAddressString = context.getString(
                                R.string.home_within_time,
                                formatTime.invoke(time),
                            )

                            // asPronounced uses the duration's pronunciationOrSelf text, while
                            // asWritten keeps the written duration.
                            alternatePronunciationStringFactory.create(
                                asPronounced = context.getString(
                                    R.string.home_within_time,
                                    formatTime.invoke(time.pronunciationOrSelf()),
                                ),
                                asWritten = deliveryAddressString,
                            )
                        }
                        else -> {
                            val deliveryAddressString = context.getString(
                                R.string.home_till_address,
                                formatTime.invoke(time),
                                addressName,
                            )

                            alternatePronunciationStringFactory.create(
                                asPronounced = context.getString(
                                    R.string.home_till_address,
                                    formatTime.invoke(time.pronunciationOrSelf()),
                                    addressName,
                                ),
                                asWritten = deliveryAddressString,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null unless both ends are given; otherwise it asks the formatter for a range using
     * the FUTURE_SHORT date format and the RELATIVE_IN_SAME_ZONE display option.
     */
    override fun formatTimeInterval(
        startDateTime: DateTime?,
        endDateTime: DateTime?,
    ): CharSequence? {
        return if (startDateTime != null && endDateTime != null) {
            val time = dateAndTimePresentationFormatter.formatRange(
                start = startDateTime,
                end = endDateTime,
                dateFormat = DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT,
                humanDisplay = DateAndTimePresentationFormatter.HumanDisplay.RELATIVE_IN_SAME_ZONE,
            )
            // A pronounced result is rebuilt through the factory with asPronounced flattened by
            // toString, which drops any spans it had, and asWritten passed on unchanged; any other
            // result is returned as is.
            when (time) {
                is AlternatePronunciationString -> {
                    alternatePronunciationStringFactory.create(
                        asPronounced = time.asPronounced.toString(),
                        asWritten = time.asWritten,
                    )
                }
                else -> time
            }
        } else {
            null
        }
    }
}
