/*
 * Builds fixed sample data for the slot grid as two public top-level SlotDayGrid.Section values, a
 * morning one and an afternoon one, created once at file initialization with nothing computed at
 * run time. Each section pairs a SlotHeaderRow with three hourly SlotTimeRow entries, and each row
 * holds three Pairs, one per grid column, matching the three day labels in the header. In every
 * Pair the first value is the domain PricedSlot.Standard (reference, Money price, TimeWindow) and
 * the second is the SlotUI that carries the shown price text and an optional free-delivery icon,
 * so a grid reading these values gets both the data and its display form together.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid
import com.renmero.mobile.android.lib.slot.ui.model.SlotHeaderRow
import com.renmero.mobile.android.lib.slot.ui.model.SlotTimeRow
import com.renmero.mobile.android.lib.slot.ui.model.SlotUI
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * Rows run 8:00, 9:00 and 10:00, each one hour long, and in every cell the TimeWindow starts and
 * ends at that row's time and endTime. Column position sets the day: the first, second and third
 * Pair of each row fall on three consecutive days, in the same order as the header labels. Most
 * cells use Money.of(CurrencyUnit.s, 100.0) with a numbered SlotReference, while two cells use
 * SlotReference.EMPTY with Money.zero(CurrencyUnit.t). Only the first cell of the 8:00 row sets
 * freeDeliveryIcon; the rest pass null. All cells use emptyList() for attributes.
 */
val morningSection: SlotDayGrid.Section = SlotDayGrid.Section(
    rows = listOf(
        SlotTimeRow(
            time = LocalTime(8, 0),
            endTime = LocalTime(9, 0),
            slots = listOf(
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("1", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 1, 8, 0),
                            second = DateTime(2024, 1, 1, 9, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "1 EUR"),
                        freeDeliveryIcon = R.drawable.ic_delivery
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("2", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 2, 8, 0),
                            second = DateTime(2024, 1, 2, 9, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference.EMPTY,
                        price = Money.zero(CurrencyUnit.t),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 3, 8, 0),
                            second = DateTime(2024, 1, 3, 9, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("", "5 EUR"),
                        freeDeliveryIcon = null
                    )
                ),
            ),
            currentOrderSlotId = ""
        ),
        SlotTimeRow(
            time = LocalTime(9, 0),
            endTime = LocalTime(10, 0),
            slots = listOf(
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("4", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 1, 9, 0),
                            second = DateTime(2024, 1, 1, 10, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference.EMPTY,
                        price = Money.zero(CurrencyUnit.t),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 2, 9, 0),
                            second = DateTime(2024, 1, 2, 10, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("6", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 3, 9, 0),
                            second = DateTime(2024, 1, 3, 10, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                )
            ),
            currentOrderSlotId = ""
        ),
        SlotTimeRow(
            time = LocalTime(10, 0),
            endTime = LocalTime(11, 0),
            slots = listOf(
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("7", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 1, 10, 0),
                            second = DateTime(2024, 1, 1, 11, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("8", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 2, 10, 0),
                            second = DateTime(2024, 1, 2, 11, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("9", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 3, 10, 0),
                            second = DateTime(2024, 1, 3, 11, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                )
            ),
            currentOrderSlotId = ""
        ),
    ),
    header = SlotHeaderRow("Morning", null, listOf("Today", "Tommorow", "Sun 28 Jan"))
)

/**
 * Same shape as morningSection: three rows of three Pairs, each TimeWindow matching its row's
 * hours and each column on the same day as in the morning. The rows are 12:00, 13:00 and 15:00, so
 * no 14:00 row is present. The 15:00 row reuses SlotReference values 7, 8 and 9 from the morning
 * 10:00 row, so any code matching slots by reference sees those three twice across the two
 * sections. freeDeliveryIcon is set on the third cell at 12:00 and the second cell at 13:00. No
 * cell here uses SlotReference.EMPTY or Money.zero.
 */
val afternoonSection: SlotDayGrid.Section = SlotDayGrid.Section(
    rows = listOf(
        SlotTimeRow(
            time = LocalTime(12, 0),
            endTime = LocalTime(13, 0),
            slots = listOf(
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("10", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 1, 12, 0),
                            second = DateTime(2024, 1, 1, 13, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("11", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 2, 12, 0),
                            second = DateTime(2024, 1, 2, 13, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("12", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 3, 12, 0),
                            second = DateTime(2024, 1, 3, 13, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "50 EUR"),
                        freeDeliveryIcon = R.drawable.ic_delivery
                    ),
                )
            ),
            currentOrderSlotId = ""
        ),
        SlotTimeRow(
            time = LocalTime(13, 0),
            endTime = LocalTime(14, 0),
            slots = listOf(
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("13", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 1, 13, 0),
                            second = DateTime(2024, 1, 1, 14, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("14", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 2, 13, 0),
                            second = DateTime(2024, 1, 2, 14, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "120 EUR"),
                        freeDeliveryIcon = R.drawable.ic_delivery
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("15", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 3, 13, 0),
                            second = DateTime(2024, 1, 3, 14, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                )
            ),
            currentOrderSlotId = ""
        ),
        SlotTimeRow(
            time = LocalTime(15, 0),
            endTime = LocalTime(16, 0),
            slots = listOf(
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("7", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 1, 15, 0),
                            second = DateTime(2024, 1, 1, 16, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("8", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 2, 15, 0),
                            second = DateTime(2024, 1, 2, 16, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                ),
                Pair(
                    first = PricedSlot.Standard(
                        slotReference = SlotReference("9", 0),
                        price = Money.of(CurrencyUnit.s, 100.0),
                        timeWindow = TimeWindow(
                            first = DateTime(2024, 1, 3, 15, 0),
                            second = DateTime(2024, 1, 3, 16, 0)
                        ),
                        attributes = emptyList(),
                        currentOrderSlotId = ""
                    ),
                    second = SlotUI(
                        price = AlternatePronunciationString("Five euro", "5 EUR"),
                        freeDeliveryIcon = null
                    ),
                )
            ),
            currentOrderSlotId = ""
        ),
    ),
    header = SlotHeaderRow("Afternoon", null, listOf("Today", "Tommorow", "Sun 28 Jan"))
)
