/*
 * Turns a ProductItem into display values for a product card: texts, coloured or struck-through
 * prices, an image URL, badges and flags. Each method reads only the product, the context's
 * resources and the injected formatters, and keeps no state, so the methods can be called in any
 * order. The available and inCurrentCatalog flags drive the corner flag, badge type, addability
 * and impression reason. A price counts as reduced when rawUnitCost exceeds unitCost. The
 * companion builds analytics impression data for a card at a list position.
 */
package app.products.fop

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import app.analytics.events2.ProductImpressionEvent
import app.network.CollectionUtils
import app.orderchanges.domain.UnavailableReason
import app.network.UrlResolver
import app.prefs.MoneyFormatter
import app.ui.RelativeDateFormatter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.ui.view.FopUnderImageBadgesLayoutView.UnderImageBadges

class ProductItemFormatter(
    val context: Context,
    val moneyPresentationFormatter: MoneyFormatter,
    val pathBuilder: UrlResolver,
    val timeFormatter: RelativeDateFormatter
) {
    /**
     * The branches are checked in order, so a product that is both unavailable and out of the
     * catalog gets the unavailable text.
     */
    fun getCornerFlagText(product: ProductItem) = when {
        !product.available -> context.getString(R.string.groceryitem_fop_corner_flag_unavailable)
        !product.inCurrentCatalog -> context.getString(R.string.order_detail_product_item_fop_button_unavailable)
        else -> context.getString(R.string.groceryitem_fop_add_button_text2)
    }

    /**
     * Returns 1 only when the product is both available and in the current catalog, and 2 in every
     * other case.
     */
    fun getBadgeType(product: ProductItem) = when {
        product.available && product.inCurrentCatalog -> 1
        else -> 2
    }

    /**
     * For example, a featured, available "Milk" gives "<featured label>, Milk", and an unavailable
     * one also gets ". <unavailable text>" appended. inCurrentCatalog is not considered here.
     */
    fun getAccessibilityLabel(product: ProductItem): String {
        val featuredProduct = if (product.isFeatured) context.getString(R.string.featured_item_label) + ", " else ""
        return if (product.available) {
            featuredProduct + product.description
        } else {
            val unavailableText = context.getString(R.string.groceryitem_fop_corner_flag_unavailable)
            featuredProduct + product.description + ". " + unavailableText
        }
    }

    fun formatCurrentPrice(product: ProductItem) = SpannedString(SpannableStringBuilder().apply {
        val color = ContextCompat.getColor(
            context,
            if (isPriceReduced(product)) R.color.feature_offers else R.color.main_primary_font
        )
        val colorSpan = ForegroundColorSpan(color)
        // start is taken before the append, so the colour span covers exactly the formatted price.
        val start = length
        append(moneyPresentationFormatter.format(product.price.unitCost))
        setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    })

    /**
     * Time restriction blocks adding only when a timeRestriction object is present, as decided by
     * isTimeRestricted.
     */
    fun isAddable(product: ProductItem) = product.available && product.inCurrentCatalog && !isTimeRestricted(product) &&
        !product.basketInfo.maxQuantityReached

    /**
     * Products outside the current catalog are drawn at 40% opacity.
     */
    fun getImageAlpha(product: ProductItem) = if (product.inCurrentCatalog) 1f else 0.4F

    fun getImageUrl(product: ProductItem): String {
            var primaryImageUrl = ""
            val productId = product.retailerProductId
            val imageId = product.imageIds
            // The same pixel size is used for width and height, so 300 px gives
            // sizeFormat=300x300.jpg in the path.
            val sizeFormatted = context.resources.getDimensionPixelSize(R.dimen.image_size_front_of_pack)
            try {
                // Only the first image id is used.
                val imageIdFirst = imageId[0].value
                val id = productId.value
                val size =
                   "${sizeFormatted}x${sizeFormatted}.jpg"
                val imagePath = "v1/images/$imageIdFirst?retailerProductId=$id&sizeFormat=$size"

                val path = pathBuilder.resolveUrl(imagePath)
                // If the resolver returns null, the URL stays empty.
                if (path != null) {
                    primaryImageUrl = path
                }
            } catch (e: IndexOutOfBoundsException) {
                // No image available: the URL stays empty
            }
        return primaryImageUrl
    }

    /**
     * The raw unit cost is struck through whether or not it is higher than the current price.
     */
    fun getStrikethroughPrice(product: ProductItem): SpannedString {
        val builder = SpannableStringBuilder()
        val strikethrough = StrikethroughSpan()
        val start = builder.length
        builder.append(moneyPresentationFormatter.format(product.price.rawUnitCost))
        builder.setSpan(strikethrough, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannedString(builder)
    }

    fun isOnOffer(product: ProductItem) = isPriceReduced(product)

    fun getPackSizeText(product: ProductItem): String {
        val packSize = product.productSize
        // For catch-weight items the size is wrapped in the typical pack size label. Other items
        // return the size unchanged.
        return if (product.isCatchWeightItem) {
            context.getString(R.string.fop_typical_pack_size_label, packSize)
        } else {
            packSize
        }
    }

    fun getPromotionText(product: ProductItem): Spannable {
        val description = product.leadPromotion?.description
        return if (description != null) {
            // The !! relies on a non-null description, which implies leadPromotion was non-null
            // when read.
            val promotionType = product.leadPromotion!!.promotionType
            CollectionUtils.buildPromotionSpannable(context, description, promotionType)
        } else {
            // An empty spannable is returned instead of null, so callers always get a value.
            Spannable.Factory.getInstance().newSpannable("")
        }
    }

    fun isPriceReduced(item: ProductItem): Boolean {
        val rawUnitCost = item.price.rawUnitCost
        // For example, a raw 2.00 against a unit 1.50 gives true. A null raw cost, or equal costs,
        // gives false.
        return rawUnitCost != null && rawUnitCost > item.price.unitCost
    }

    fun getBackgroundColor(product: ProductItem): Int {
        val colorResId =
            if (product.basketInfo.itemQuantity == 0) R.color.product_background else R.color.button_action_highlight
        return ContextCompat.getColor(context, colorResId)
    }

    fun hasPromotion(product: ProductItem) = product.leadPromotion?.description != null

    /**
     * This checks only the timeRestricted flag, unlike isTimeRestricted, which also needs
     * timeRestriction to be set.
     */
    fun isQuantityLimited(product: ProductItem) = !product.timeRestricted && product.basketInfo.maxQuantityReached

    fun isTimeRestricted(product: ProductItem) = product.timeRestricted && product.timeRestriction != null

    /**
     * Returns null when there is no restriction. Otherwise both local times are formatted into the
     * period label.
     */
    fun getTimeRestrictionText(product: ProductItem): CharSequence? = product.timeRestriction?.let { restriction ->
        val fromTime = timeFormatter.formatLocalTime(restriction.deliverableFrom)
        val toTime = timeFormatter.formatLocalTime(restriction.deliverableTo)
        context.getString(R.string.time_restricted_product_time_period_label, fromTime, toTime)
    }

    fun getGuaranteedLifeBadges(product: ProductItem): UnderImageBadges {
        // Each of the three badge texts is null when its source field is missing.
        val depositPrice = product.depositPrice?.let {
            context.getString(R.string.bottle_deposit_product_label, moneyPresentationFormatter.format(it))
        }
        val guaranteedLife = product.guaranteedProductLife?.let {
            // Period order: days, weeks, months, years
            val stringResId = when (it.period.ordinal) {
                0 -> R.string.groceryitem_fop_guaranteed_life_label_in_days
                1 -> R.string.groceryitem_fop_guaranteed_life_label_in_weeks
                2 -> R.string.groceryitem_fop_guaranteed_life_label_in_months
                3 -> R.string.groceryitem_fop_guaranteed_life_label_in_years
                else -> throw NoWhenBranchMatchedException()
            }
            context.getString(stringResId, it.quantity)
        }
        val guaranteedLifeDescription = product.guaranteedProductLife?.let {
            val stringResId = when (it.period.ordinal) {
                0 -> R.plurals.groceryitem_bop_guaranteed_life_description_in_days
                1 -> R.plurals.groceryitem_bop_guaranteed_life_description_in_weeks
                2 -> R.plurals.groceryitem_bop_guaranteed_life_description_in_months
                3 -> R.plurals.groceryitem_bop_guaranteed_life_description_in_years
                else -> throw NoWhenBranchMatchedException()
            }
            val quantity = it.quantity
            // quantity is passed both to pick the plural form and as the format argument. For
            // example, 3 weeks selects the plural for 3 and inserts 3.
            context.resources.getQuantityString(stringResId, quantity, quantity)
        }

        return UnderImageBadges(depositPrice, guaranteedLife, guaranteedLifeDescription, product.iconAttributes)
    }

    fun getPricePerUnitSpan(product: ProductItem) = SpannedString(SpannableStringBuilder().apply {
        val color = ContextCompat.getColor(
            context,
            if (product.leadPromotion != null) R.color.feature_offers else R.color.main_primary_font
        )
        val colorSpan = ForegroundColorSpan(color)
        val start = length
        append(context.getString(R.string.bracket_price_per, product.price.costPerUnit))
        setSpan(colorSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    })

    companion object {
        /**
         * The impression of a product card at a position of a list: a product that can't be bought is OUT_OF_STOCK,
         * one restricted to delivery times is TIME_RESTRICTION.
         */
        @JvmStatic
        fun createImpressionProductInfo(product: ProductItem, position: Int, clusterName: String?) =
            ProductImpressionEvent.ProductInfo(
                product.retailerProductId,
                product.productId,
                product.promotedCampaign?.id,
                product.promotedCampaign?.name,
                product.isFavorite,
                product.isInList,
                when {
                    // Unavailability takes precedence, so a product that is unavailable and also
                    // time restricted is reported as OUT_OF_STOCK. A product matching neither
                    // branch gets a null reason.
                    !product.available || !product.inCurrentCatalog -> UnavailableReason.OUT_OF_STOCK
                    product.timeRestricted && product.timeRestriction != null -> UnavailableReason.TIME_RESTRICTION
                    else -> null
                },
                clusterName,
                product.description,
                position,
                product.promotions,
                product.leadPromotion,
                null
            )
    }
}
