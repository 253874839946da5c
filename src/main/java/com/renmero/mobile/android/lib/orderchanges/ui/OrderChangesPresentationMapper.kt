/*
 * Turns order-change domain data, meaning unavailable items and booked slots, into display strings
 * and spannable titles using Android resources and the injected formatters. Every function reads
 * only its arguments and the constructor dependencies, and all properties are vals, so callers may
 * invoke them in any order. Unavailable-item text combines the unit price, a time window or
 * missing quantity, and a reason chosen per UnavailableReason. Slot titles pick an icon from
 * carrier info, slot subtype and delivery method, and then pick a time title along the same
 * branches. Money goes through moneyFormatter, times through dateAndTimePresentationFormatter, and
 * image URLs are sized from a dimension resource.
 */
package com.renmero.mobile.android.lib.orderchanges.ui

import android.content.res.Resources
import android.text.SpannableStringBuilder
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableReason
import com.renmero.mobile.android.core.common.domain.model.slot.isNotGridSlot
import com.renmero.mobile.android.core.common.ui.SpannableProvider
import com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.OnDemandDetailedProperties
import com.renmero.mobile.android.core.util.createIconTitleText
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.lib.orderchanges.R
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import org.joda.money.Money
import org.joda.time.DateTime

@Suppress("LongParameterList", "TooManyFunctions")
class OrderChangesPresentationMapper(
    private val resources: Resources,
    val moneyFormatter: MoneyPresentationFormatter,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val imageUrlProvider: ImageUrlProvider,
    private val spannableProvider: SpannableProvider,
    private val carriersTimeSlotMapper: CarriersTimeSlotMapper
) {

    /**
     * Builds a single sentence joined with ". " from the item description, its formatted unit
     * cost, and either an availability window or a missing-quantity phrase.
     */
    fun describeUnavailableItem(unavailableItem: UnavailableItem): String {
        val item = unavailableItem.item
        val price = moneyFormatter.formatMoney(item.price.unitCost)
        val timeRestriction = item.timeRestriction
        // The time window is used only when the item is flagged timeRestricted and also has a
        // restriction object; the flag without that data falls back to the quantity plural.
        val quantityOrTimeMissing = if (item.timeRestricted && timeRestriction != null) {
            resources.getString(
                R.string.order_details_unavailable_items_available_between,
                dateAndTimePresentationFormatter.formatTime(timeRestriction.deliverableFrom),
                dateAndTimePresentationFormatter.formatTime(timeRestriction.deliverableTo),
            )
        } else {
            // The count is passed twice: once to select the locale's plural form and once as the
            // format argument, so quantityMissing 3 selects the form for 3 and fills in 3.
            resources.getQuantityString(
                R.plurals.order_details_unavailable_item_missing_quantity,
                unavailableItem.quantityMissing,
                unavailableItem.quantityMissing
            )
        }
        // With description Milk the result reads "Milk. <formatted price>. <window or missing
        // text>", with no trailing period added.
        return "${item.description}. $price. $quantityOrTimeMissing"
    }

    fun getItemImageUrl(unavailableItem: UnavailableItem): String? {
        // Only the first image id is used; an item with no image ids returns null without reading
        // the dimension resource.
        return unavailableItem.item.imageIds.firstOrNull()?.let {
            // The icon dimension is converted to whole pixels so the requested image matches the
            // size it is shown at.
            val sizeInPx = resources.getDimensionPixelSize(R.dimen.order_changes_unavailable_item_icon)
            imageUrlProvider.urlForPath(sizeInPx, it.imageValue)
        }
    }

    fun getSlotAddressText(slot: BookedSlot): String {
        // Any null link in the externalAddress chain drops through to the booked address name and
        // full address, formatted by a resource string.
        val slotAddressDescription = slot.externalAddress?.addressDetails?.formattedAddress
        return slotAddressDescription ?: resources.getString(
            R.string.slot_details_order_address_summary_location_description_address,
            slot.address.addressName,
            slot.address.fullAddress
        )
    }

    /**
     * Passes an icon chosen from carrier and delivery data, plus a time title, to
     * createIconTitleText, using the context held by spannableProvider.
     */
    fun buildSlotTitle(slot: BookedSlot): SpannableStringBuilder {
        return createIconTitleText(
            context = spannableProvider.context,
            startIcon = when {
                // Carrier info overrides every other rule, so any slot with a carrier gets the
                // carrier icon whatever its subtype or delivery method.
                slot.carrierInfo != null -> R.drawable.ic_carriers_24
                else -> when (slot) {
                    is BookedSlot.OnDemand -> {
                        // On-demand slots get the delivery icon unless the method is customer
                        // collection.
                        val drawableId = if (slot.deliveryMethod != DeliveryMethod.CUSTOMER_COLLECTION) {
                            R.drawable.ic_delivery_24
                        } else {
                            R.drawable.ic_onesie_24
                        }
                        drawableId
                    }
                    is BookedSlot.Standard -> {
                        // Checked in order: a non-collection method gives the delivery icon, then
                        // a collection slot with a non-empty time window; only a collection slot
                        // with an empty window reaches the last icon.
                        when {
                            slot.deliveryMethod != DeliveryMethod.CUSTOMER_COLLECTION -> R.drawable.ic_delivery_24
                            slot.timeWindow.isNotEmpty() -> R.drawable.ic_onesie_24
                            else -> R.drawable.ic_wave_24
                        }
                    }
                }
            },
            title = when {
                // requireNotNull throws IllegalArgumentException if carrierInfo is null here, so
                // this branch depends on isNotGridSlot being true only for non-null carrier info.
                slot.carrierInfo.isNotGridSlot() -> with(requireNotNull(slot.carrierInfo)) {
                    // Kept in a local so the value stays unambiguous inside the nested with
                    // receivers below.
                    val displayType = slotTimesDisplayType
                    when (slot) {
                        is BookedSlot.OnDemand -> with(slot.onDemandProperties) {
                            // Collection slots pass delivery minutes as the lead time and
                            // collection minutes as the lead period; delivery slots pass no lead
                            // period.
                            when (this) {
                                is OnDemandDetailedProperties.Collection -> carriersTimeSlotMapper.formatSlotTimes(
                                    slotTimesDisplayType = displayType,
                                    leadTime = deliveryTimeInMinutes,
                                    leadPeriod = collectionTimeInMinutes
                                )
                                is OnDemandDetailedProperties.Delivery -> carriersTimeSlotMapper.formatSlotTimes(
                                    slotTimesDisplayType = displayType,
                                    leadTime = deliveryTimeInMinutes,
                                    leadPeriod = null
                                )
                            }
                        }
                        is BookedSlot.Standard -> with(slot.timeWindow) {
                            // Standard carrier slots format their whole time window with the
                            // carrier's display type.
                            carriersTimeSlotMapper.formatTimeWindow(displayType, this)
                        }
                    }
                }
                else -> when (slot) {
                    is BookedSlot.OnDemand -> with(slot.onDemandProperties) {
                        // Without carrier info, on-demand titles are built here from minute values
                        // rather than through carriersTimeSlotMapper.
                        when (this) {
                            is OnDemandDetailedProperties.Collection -> {
                                // Both minute counts go through the resources-aware formatTime
                                // overload, distinct from the DateTime overload used for time
                                // restrictions.
                                val collectionTime = dateAndTimePresentationFormatter.formatTime(
                                    resources,
                                    collectionTimeInMinutes
                                )
                                val deliveryTime = dateAndTimePresentationFormatter.formatTime(
                                    resources,
                                    deliveryTimeInMinutes
                                )
                                // The argument order puts deliveryTime in the first placeholder
                                // and collectionTime in the second.
                                val collectionBetweenDeliveryTime = resources.getString(
                                    R.string.on_demand_slot_details_title_collection_delivery_time,
                                    deliveryTime,
                                    collectionTime
                                )
                                // The same resource is formatted a second time from each time's
                                // pronunciation, with pronunciationOrSelf supplying the plain text
                                // when no pronunciation exists.
                                val collectionBetweenDeliveryTimePronounced = resources.getString(
                                    R.string.on_demand_slot_details_title_collection_delivery_time,
                                    deliveryTime.pronunciationOrSelf(),
                                    collectionTime.pronunciationOrSelf()
                                )
                                // The spoken form is passed first and the displayed form second.
                                AlternatePronunciationString(
                                    collectionBetweenDeliveryTimePronounced,
                                    collectionBetweenDeliveryTime
                                )
                            }
                            is OnDemandDetailedProperties.Delivery -> TODO("Case will be implemented with express delivery epic")
                        }
                    }
                    is BookedSlot.Standard -> with(slot.timeWindow) {
                        // Standard slots without a carrier show a start-to-end range with a short
                        // future date, relative wording within the same zone, and no timezone
                        // label.
                        dateAndTimePresentationFormatter.formatRange(
                            start = this.startTime,
                            end = this.endTime,
                            dateFormat = DateAndTimePresentationFormatter.DateFormat.FUTURE_SHORT,
                            humanDisplay = DateAndTimePresentationFormatter.HumanDisplay.RELATIVE_IN_SAME_ZONE,
                            useTimezone = DateAndTimePresentationFormatter.UseTimezone.NO
                        )
                    }
                }
            }
        )
    }

    fun getUnavailableReasonText(item: UnavailableItem): String {
        // The when is an expression over the enum with no else, so every UnavailableReason must
        // have a branch here for the code to compile.
        return when (item.unavailableReason) {
            UnavailableReason.SELECTED_AS_ALTERNATIVE -> resources.getString(
                R.string.order_details_unavailable_items_fulfilled_as_alternative
            )
            UnavailableReason.ALTERNATIVE_UNAVAILABLE -> resources.getString(
                R.string.order_details_unavailable_items_unavailable_alternative_substitutions
            )
            // UNKNOWN shares its text with the fallback used by the time-restricted reasons.
            UnavailableReason.UNKNOWN -> resources.getString(
                R.string.order_details_unavailable_items_temporarily_unavailable
            )
            UnavailableReason.FULLY_EXCEEDED_MAX_QUANTITY -> resources.getString(R.string.missing_items_fully_exceeded_quantity)
            UnavailableReason.UNKNOWN_PRODUCT -> resources.getString(R.string.missing_items_unknown_product)
            UnavailableReason.OUT_OF_STOCK -> resources.getString(R.string.order_details_unavailable_items_out_of_stock)
            // Both time-restriction reasons share one branch; an item with no restriction window
            // falls back to the temporarily unavailable text.
            UnavailableReason.TIME_RESTRICTED, UnavailableReason.TIME_RESTRICTION -> item.item.timeRestriction?.let { timeRestriction ->
                resources.getString(
                    R.string.order_details_unavailable_items_available_between,
                    dateAndTimePresentationFormatter.formatTime(timeRestriction.deliverableFrom),
                    dateAndTimePresentationFormatter.formatTime(timeRestriction.deliverableTo)
                )
            } ?: resources.getString(R.string.order_details_unavailable_items_temporarily_unavailable)
            // Shows the checkout window when the item has one, and otherwise a generic
            // disappeared-from-basket message.
            UnavailableReason.CHECKOUT_TIME_RESTRICTED -> item.item.checkoutTimeRestriction?.let { checkoutTimeRestriction ->
                resources.getString(
                    R.string.order_details_unavailable_item_disappeared_from_basket_between,
                    dateAndTimePresentationFormatter.formatTime(checkoutTimeRestriction.checkoutFrom),
                    dateAndTimePresentationFormatter.formatTime(checkoutTimeRestriction.checkoutTo)
                )
            } ?: resources.getString(R.string.order_details_unavailable_items_disappeared_from_basket)
        }
    }

    /**
     * Read once when the mapper is built and truncated to whole pixels, so later resource
     * configuration changes are not reflected.
     */
    val pixelOffset = resources.getDimensionPixelOffset(R.dimen.order_changes_text_focus_margins)

    // The new total's banner text, or null when the total has not changed.
    fun getQuantitativeInfoFor(newPrice: Money?, taxation: Taxation?, isTaxNotesEnabled: Boolean, hasPriceChanged: Boolean): CharSequence? =
        newPrice?.takeIf { hasPriceChanged }?.let {
            // Returns null without touching resources when newPrice is null or hasPriceChanged is
            // false; otherwise the formatted amount fills the new-total string.
            resources.getString(R.string.order_changes_new_total, moneyFormatter.formatMoney(it))
        }

    // The new slot's minimum order text.
    fun getMinimumOrderChangeFor(expiryTime: DateTime, minimumOrder: TaxationMoney, isTaxNotesEnabled: Boolean): CharSequence =
        resources.getString(R.string.slot_booked_placed_order_minimum, moneyFormatter.formatMoney(minimumOrder.money))
}
