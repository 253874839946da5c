/*
 * Turns an UnavailableItem into display text and an image URL, using resources, the money and time
 * formatters, and a URL resolver. describeItem joins the description, formatPrice and
 * formatMissingDetails. formatMissingDetails uses formatTimeRestriction for time-restricted
 * products. formatReason picks a label for each UnavailableReason.
 */
package app.orderchanges.ui

import android.content.Context
import android.content.res.Resources
import app.network.CollectionUtils
import app.network.UrlResolver
import app.orderchanges.domain.UnavailableReason
import app.prefs.MoneyFormatter
import app.ui.RelativeDateFormatter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.TimeRestriction
import com.renmero.mobile.android.feature.booking.orderchanges.domain.model.UnavailableItem

class UnavailableItemFormatter(
    val context: Context,
    val moneyPresentationFormatter: MoneyFormatter,
    private val resources: Resources,
    private val dateAndTimePresentationFormatter: RelativeDateFormatter,
    private val pathBuilder: UrlResolver
) {

    /**
     * Computed once at construction; getDimensionPixelOffset truncates the dimension to whole
     * pixels.
     */
    val imageSizePx: Int = context.resources.getDimensionPixelOffset(R.dimen.default_half_content_margin)

    fun describeItem(unavailableItem: UnavailableItem): String {
        // The parts are joined with ". ", so a description of Milk gives "Milk. <price>. <missing
        // details>".
        return "${unavailableItem.item.description}. ${formatPrice(unavailableItem)}. ${formatMissingDetails(unavailableItem)}"
    }

    fun formatTimeRestriction(restriction: TimeRestriction): String {
        // Both ends get the same formatting and capitalization, and they fill the label's two
        // arguments in from, to order.
        val timeFrom = CollectionUtils.capitalize(dateAndTimePresentationFormatter.formatLocalTime(restriction.deliverableFrom))
        val timeTo = CollectionUtils.capitalize(dateAndTimePresentationFormatter.formatLocalTime(restriction.deliverableTo))

        return resources.getString(
            R.string.time_restricted_product_time_period_label, timeFrom, timeTo
        )
    }

    fun getImageUrl(unavailableItem: UnavailableItem): String {
        val retailerId = unavailableItem.item.retailerProductId.value
        val productImage = unavailableItem.item.imageIds
        // The same size fills both width and height, so 120 px yields sizeFormat=120x120.jpg.
        val imageSize = context.resources.getDimensionPixelSize(R.dimen.image_size_unavailable_item)
        // Only the first image id is used. Indexing an empty image list throws, and the catch
        // turns that into an empty string.
        return try {
            val imageUrl =
                "v1/images/${productImage[0].value}?retailerProductId=$retailerId&sizeFormat=${imageSize}x${imageSize}.jpg"
            // A null from resolveUrl also gives an empty string, the same result as a product with
            // no images.
            pathBuilder.resolveUrl(imageUrl) ?: ""
        } catch (e: IndexOutOfBoundsException) {
            // Product has no image.
            ""
        }
    }

    fun formatPrice(unavailableItem: UnavailableItem): String {
        return moneyPresentationFormatter.format(unavailableItem.item.price.unitCost)
    }

    fun formatMissingDetails(detailsItem: UnavailableItem): String = with(detailsItem.item) {
        // Copied to a local so the null check below can smart-cast it.
        val timeRestriction = timeRestriction
        // The time window is shown only when the item is flagged timeRestricted and also has a
        // restriction; otherwise the missing quantity is shown.
        if (timeRestricted && timeRestriction != null) {
            formatTimeRestriction(timeRestriction)
        } else {
            val quantityMissing = detailsItem.quantityMissing
            // quantityMissing both selects the plural form and fills the format argument.
            resources.getQuantityString(
                R.plurals.unavailable_items_x_items_missing, quantityMissing, quantityMissing
            )
        }
    }

    /**
     * As an expression, this when must cover every UnavailableReason, so adding a constant breaks
     * compilation until it is handled here.
     */
    fun formatReason(item: UnavailableItem) = when (item.unavailableReason) {
        UnavailableReason.FULLY_EXCEEDED_MAX_QUANTITY -> resources.getString(R.string.missing_items_fully_exceeded_quantity)

        UnavailableReason.UNKNOWN_PRODUCT -> resources.getString(R.string.missing_items_unknown_product)

        UnavailableReason.UNKNOWN -> resources.getString(R.string.missing_items_unknown_reason)

        UnavailableReason.OUT_OF_STOCK -> resources.getString(R.string.missing_items_out_of_stock)

        // A TIME_RESTRICTION item without restriction data falls back to the unknown-reason text.
        UnavailableReason.TIME_RESTRICTION -> item.item.timeRestriction?.let {
            formatTimeRestriction(it)
        } ?: resources.getString(R.string.missing_items_unknown_reason)
    }
}
