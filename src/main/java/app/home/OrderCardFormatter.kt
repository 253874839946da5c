/*
 * Builds the display text for an upcoming-order card from a PlacedOrder: the delivery slot range,
 * a subtitle that joins slot, address name and total price, and an edit-until deadline. Dates are
 * formatted by the injected RelativeDateFormatter and money by MoneyFormatter, while string
 * templates and dimensions come from Context resources. The methods do not depend on one another's
 * call order; halfSpacing is resolved once, at construction.
 */
package app.home

import android.content.Context
import androidx.annotation.IntegerRes
import app.network.UrlResolver
import app.order.model.PlacedOrder
import app.prefs.MoneyFormatter
import app.ui.RelativeDateFormatter
import com.morrisons.atm.mobile.android.R
import org.joda.time.DateTime

class OrderCardFormatter(
    val context: Context,
    val pathBuilder: UrlResolver,
    val moneyPresentationFormatter: MoneyFormatter,
    val dateAndTimePresentationFormatter: RelativeDateFormatter
) {

    val halfSpacing: Int = context.resources.getDimensionPixelSize(R.dimen.spacing_half)

    fun formatTimeInterval(order: PlacedOrder): String? {
        val slotStart = order.slotStart
        val slotEnd = order.slotEnd
        return when {
            // A range is shown only when both slot ends are known; any missing end yields null,
            // which formatSubtitle treats as having no time part.
            slotStart != null && slotEnd != null -> {
                dateAndTimePresentationFormatter.formatRange(
                    slotStart,
                    slotEnd,
                    RelativeDateFormatter.Direction.FUTURE_SHORT,
                    RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE,
                    RelativeDateFormatter.TimezoneUsage.DELIVERY
                ).capitalize()
            }
            else -> null
        }
    }

    fun formatSubtitle(order: PlacedOrder): String {
        val timeInterval = formatTimeInterval(order)
        val placeName = order.deliveryAddress?.addressName
        val price = moneyPresentationFormatter.format(order.totalValue)
        // Picks a template by which parts are present. For example, an address name with no slot
        // gives the name-and-price string, and with neither part the method falls through to the
        // bare formatted price.
        if (timeInterval != null || placeName != null) {
            when {
                timeInterval == null ->
                    return context.getString(R.string.home_page_card_subtitle_upcoming_order_name_price, placeName, price)
                placeName == null ->
                    return context.getString(R.string.home_page_card_subtitle_upcoming_order_time_interval_price, timeInterval, price)
                else ->
                    return context.getString(R.string.home_page_card_subtitle_upcoming_order_time_interval_name_price, timeInterval, placeName, price)
            }
        }
        return price
    }

    fun integerDivider(@IntegerRes resId: Int): (Int, Int, Int) -> Int {
        val integer = context.resources.getInteger(resId)
        // The returned function ignores its second and third arguments and integer-divides the
        // first by the resource value; for example, 10 with a resource integer of 4 gives 2.
        return { full, _, original -> full / integer }
    }

    /**
     * The deadline is rendered relative to now in the device time zone, unlike the slot range,
     * which uses the delivery time zone.
     */
    fun formatEditUntil(latestUpdateTime: DateTime): String =
        context.getString(
            R.string.home_page_order_card_edit_until,
            dateAndTimePresentationFormatter.formatDateTime(
                latestUpdateTime,
                RelativeDateFormatter.Direction.FUTURE_SHORT,
                RelativeDateFormatter.DisplayStyle.RELATIVE,
                RelativeDateFormatter.TimezoneUsage.DEVICE
            )
        )
}
