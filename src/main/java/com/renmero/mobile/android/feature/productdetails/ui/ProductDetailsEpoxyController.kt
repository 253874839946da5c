/*
 * Turns one ProductDetails value into the Epoxy models for a product details screen. The models
 * come in a fixed order: a main product card, one model per promotion, a favourites-and-lists row,
 * an optional lifestyle icon list, and one model per section. Text is built from the item's fields
 * through the formatter's resources, money and time formatters, and some of it is styled with
 * spans. Every click is forwarded to the callbacks property. buildModels reads that property
 * directly for the image click, so callbacks must be assigned before any data is set.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import app.banner.model.RoundedBackgroundSpan
import app.product.image.ProductImageRequest
import app.feature.manager.FeatureChecker
import app.productdetails.epoxy.LifestyleListItemModel
import app.productdetails.epoxy.ProductDetailsFormatter
import app.productdetails.epoxy.*
import app.feature.manager.FeatureFlag
import app.product.details.ProductDetails
import app.product.details.ProductDetails.Promotion
import app.product.details.ProductSection
import app.image.glide.ProductImageLoader
import app.network.CollectionUtils
import com.renmero.mobile.android.core.util.toLifestyleIconName

/**
 * TypedEpoxyController calls buildModels each time data is set. Epoxy diffs the new models against
 * the old ones by id, so every id built here must be unique and stable across rebuilds.
 */
class ProductDetailsEpoxyController(
    private val context: Context,
    private val mapper: ProductDetailsFormatter,
    private val productImageLoader: ProductImageLoader,
    private val features: FeatureChecker
) : TypedEpoxyController<ProductDetails>() {

    /**
     * Reads callbacks when the click happens, not when the listener is created, and passes the
     * promotion's index in the list as the position.
     */
    private fun getPromotionClickListener(
        item: ProductItem,
        promotion: Promotion,
        position: Int
    ): View.OnClickListener = View.OnClickListener {
        callbacks.onPromotionClicked(item.productId, promotion.promotionReference, position)
    }

    /**
     * Builds every model from data alone, plus the injected collaborators. Running it twice with
     * the same data gives the same ids and content.
     */
    override fun buildModels(data: ProductDetails) {
        val item = data.item

        // product details
        productDetailsEpoxyViewModel {
            id("product-details")

            retailerProductReference(item.retailerProductId)
            imageIds(item.imageIds)

            productImageLoader(this@ProductDetailsEpoxyController.productImageLoader)

            // This is the one place where callbacks is read while models are being built. If the
            // lateinit property is still unset here, the call throws.
            onImageClick(callbacks.productActionListener)

            title(item.description)

            val packSizeText = item.productSize
            val showPackSize = packSizeText.isNotBlank()
            showPackSize(showPackSize)

            // Catch-weight items have a variable weight, so their pack size is wrapped in the
            // typical-size resource string. Other items show the raw size text.
            val formattedPackSize =
                if (item.isCatchWeightItem) {
                    mapper.resources.getString(R.string.fop_typical_pack_size_label, packSizeText)
                } else {
                    packSizeText
                }
            packSizeText(formattedPackSize)

            val packCostText = item.price.costPerUnit
            val showPackCost = packCostText.isNotBlank()
            showCostPerUnit(showPackCost)

            // The formatted string is always built, even when the cost text is blank. Whether it
            // shows depends only on showCostPerUnit.
            val pricePerUnit = mapper.resources.getString(R.string.groceryitem_cost_per_unit_text, packCostText)
            costPerUnitText(pricePerUnit)
            costPerUnitTextColor(mapper.getItemColor(item))

            currentPriceText(mapper.moneyFormatter.format(item.price.unitCost))
            currentPriceContentDescription(mapper.resources.getString(R.string.price_label, item.price.unitCost))
            currentPriceTextColor(mapper.getItemColor(item))

            // The struck-out old price needs both a lead promotion and a raw cost above the
            // current cost. For example, raw 2.00 and unit 1.50 with a promotion shows it, while
            // equal costs or no promotion hide it.
            val showOldPrice = item.leadPromotion != null && item.price.rawUnitCost > item.price.unitCost
            showOldPrice(showOldPrice)
            // The old price text and its description are always set, even when hidden, so the
            // model never holds stale values.
            oldPriceText(mapper.moneyFormatter.format(item.price.rawUnitCost))
            oldPriceContentDescription(mapper.resources.getString(R.string.old_price_label, item.price.rawUnitCost))

            val showGuaranteedProductLife = item.guaranteedProductLife != null
            showGuaranteedProductLife(showGuaranteedProductLife)

            val guaranteedProductLife = item.guaranteedProductLife
            val formattedGuaranteedLife =
                if (guaranteedProductLife != null) {
                    val guaranteedLifeText = SpannableStringBuilder()
                    val context = mapper.context

                    // This when is an expression with no else branch, so adding a new Period value
                    // will not compile until a matching label resource branch is added here.
                    val guaranteedLifeLabelText = when (guaranteedProductLife.period) {
                        GuaranteedProductLife.Period.DAY -> {
                            context.getString(R.string.groceryitem_fop_guaranteed_life_label_in_days, guaranteedProductLife.quantity)
                        }
                        GuaranteedProductLife.Period.WEEK -> {
                            context.getString(R.string.groceryitem_fop_guaranteed_life_label_in_weeks, guaranteedProductLife.quantity)
                        }
                        GuaranteedProductLife.Period.MONTH -> {
                            context.getString(R.string.groceryitem_fop_guaranteed_life_label_in_months, guaranteedProductLife.quantity)
                        }
                        GuaranteedProductLife.Period.YEAR -> {
                            context.getString(R.string.groceryitem_fop_guaranteed_life_label_in_years, guaranteedProductLife.quantity)
                        }
                    }

                    // insert a boxed header to make the guaranteed life duration stand out
                    val labelWithPadding = " $guaranteedLifeLabelText "
                    // The leading and trailing spaces let the rounded background reach past the
                    // glyphs. The span covers the whole padded string, so a label "X" becomes " X
                    // " with a span from 0 to 3.
                    val label = SpannableString(labelWithPadding)
                    val rounded = RoundedBackgroundSpan(context, R.color.main_primary, R.color.white)
                    label.setSpan(rounded, 0, labelWithPadding.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    guaranteedLifeText.append(label)
                    guaranteedLifeText.append(" ")

                    // display the duration in bold to make it stand out
                    val guaranteedLifeValue = mapper.formatGuaranteedLife(guaranteedProductLife)
                    // The offset is taken after the boxed label and its separating space have been
                    // appended. This makes the bold span start exactly at the duration value.
                    val position = guaranteedLifeText.length
                    guaranteedLifeText.append(guaranteedLifeValue)
                    // Inclusive-inclusive means any text inserted at either edge would also be
                    // bold. Nothing is appended after the value, so the span covers just the
                    // value.
                    guaranteedLifeText.setSpan(
                        TextAppearanceSpan(
                            mapper.context,
                            R.style.FontBody_Bold
                        ),
                        position, position + guaranteedLifeValue.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    guaranteedLifeText
                } else {
                    // An empty spannable keeps the model's text non-null;
                    // showGuaranteedProductLife already hides the view in this case.
                    Spannable.Factory.getInstance().newSpannable("")
                }

            guaranteedProductLifeText(formattedGuaranteedLife)

            // The content description uses only the formatted duration, without the boxed period
            // label or any spans. It is computed from the nullable field on every build.
            guaranteedProductLifeContentDescription(mapper.formatGuaranteedLife(item.guaranteedProductLife))

            val depositPrice = item.depositPrice
            val hasDepositCharge = depositPrice != null
            showDepositCharge(hasDepositCharge)
            // The visible deposit text puts the formatted amount inside a string resource. It
            // falls back to an empty string when there is no deposit.
            depositChargeText(
                if (depositPrice != null) {
                    mapper.context.getString(
                        R.string.bottle_deposit_product_label,
                        mapper.moneyFormatter.format(depositPrice)
                    )
                } else {
                    ""
                }
            )

            // The spoken description is built differently from the visible text: the formatted
            // amount, a space, then the bottom-of-pack deposit label.
            depositChargeContentDescription(
                if (depositPrice != null) {
                    "${mapper.moneyFormatter.format(depositPrice)} ${mapper.context.getString(R.string.bottle_deposit_bop_label)}"
                } else {
                    ""
                }
            )

            val ageRestriction = item.ageRestriction
            // Only a positive age counts as a restriction. Zero or a negative value hides the
            // warning and leaves the text empty.
            val hasAgeRestriction = ageRestriction > 0
            showAgeRestriction(hasAgeRestriction)
            ageRestrictionText(
                if (ageRestriction > 0) {
                    mapper.resources.getString(R.string.age_restricted_item_warning, ageRestriction)
                } else {
                    ""
                }
            )

            // The catch-weight detail view needs both the flag and the info object. The typically
            // label on the next line needs only the flag, so it can show without the detail view.
            val showCatchWeightView = item.isCatchWeightItem && item.catchweightProductDetailsInfo != null
            showCatchWeightView(showCatchWeightView)

            val showTypicallyLabel = item.isCatchWeightItem
            showTypicallyLabel(showTypicallyLabel)

            val catchweightProductDetailsInfo = item.catchweightProductDetailsInfo
            val formattedCatchWeightInfo =
                if (catchweightProductDetailsInfo != null) {
                    // The layout is title, a space, the message, a blank line, then the range.
                    // These are plain appends with no spans.
                    val catchWeightInfoString = SpannableStringBuilder(catchweightProductDetailsInfo.title)
                    catchWeightInfoString
                        .append(" ")
                        .append(catchweightProductDetailsInfo.message)

                    catchWeightInfoString
                        .append("\n\n")
                        .append(catchweightProductDetailsInfo.range)
                    catchWeightInfoString
                } else {
                    Spannable.Factory.getInstance().newSpannable("")
                }
            catchWeightText(formattedCatchWeightInfo)
            typicallyLabelColor(mapper.getItemColor(item))

            // Two separate fields are used here. The boolean drives the warning, while a non-null
            // timeRestriction drives the forbidden message, so the two can show independently.
            val showTimeRestrictionWarning = item.timeRestricted
            showTimeRestrictionWarning(showTimeRestrictionWarning)

            val showTimeRestrictionForbidden = item.timeRestriction != null
            showTimeRestrictionForbidden(showTimeRestrictionForbidden)

            // Both times of the delivery window are formatted with the shared time formatter and
            // placed into one resource string. When there is no restriction, the text is empty.
            val timeRestrictionForbidden = item.timeRestriction?.let {
                val deliverableFrom = mapper.timeFormatter.formatLocalTime(it.deliverableFrom)
                val deliverableUntil = mapper.timeFormatter.formatLocalTime(it.deliverableTo)
                mapper.resources.getString(R.string.time_restricted_product_time_period_label, deliverableFrom, deliverableUntil)
            } ?: ""

            timeRestrictionForbiddenText(timeRestrictionForbidden)

            // For unavailable items, a sentence break and the unavailable label are appended to
            // the card's content description, so screen readers announce the state after the
            // product name.
            val unavailableDescription =
                if (!item.available) {
                    ". ${mapper.resources.getString(R.string.groceryitem_fop_corner_flag_unavailable)}"
                } else {
                    ""
                }
            contentDescription("${item.description}$unavailableDescription")
        }

        // promotions
        data.promotions.forEachIndexed { index, promotion ->
            productDetailsPromotionEpoxyModel {
                // The ids are based on position, so if promotions are reordered, existing models
                // are rebound with new content rather than moved.
                id("promotion-$index")
                promotionReference(promotion.promotionReference)

                val promotionText = SpannableStringBuilder()
                val context = mapper.context
                val title = promotion.title
                val promotionType = promotion.type

                // The type label comes first, then a space, then the title. Only the title is
                // styled.
                val label = CollectionUtils.promotionTypeLabel(context, promotionType)
                promotionText.append(label)
                promotionText.append(" ")

                // The offset is taken after the label and space, so the offer style covers only
                // the title's characters.
                val position = promotionText.length
                promotionText.append(title)
                promotionText.setSpan(
                    TextAppearanceSpan(
                        mapper.context,
                        R.style.FontSubtitle1_Bold_OfferColor
                    ),
                    position, position + title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                promotionTitle(promotionText)
                promotionDescription(promotion.description ?: "")
                promotionClickListener(getPromotionClickListener(item, promotion, index))
                // Only child position 0 maps to the info callback; any other position reported by
                // the model is ignored. The lambda's position parameter shadows nothing outside
                // it.
                clickCallback { _, _, position ->
                    when (position) {
                        0 -> callbacks.onPromotionInfoClicked(item.productId, promotion)
                    }
                }
            }
        }

        // favorites and lists
        favouritesAndListsModel {
            id("product-details-section-favourites-and-lists")

            isFavorite(item.isFavorite)

            // When the lists feature flag is off, the outline icon and the add-to-lists text are
            // always used, whatever the item's isInList value.
            val isListsEnabled = features.isFeatureEnabled(FeatureFlag.COMPOSE_SHOPPING_LISTS)
            listButtonIcon(
                if (isListsEnabled && item.isInList) R.drawable.list_24dp else R.drawable.list_outline
            )
            listButtonText(
                if (isListsEnabled && item.isInList) R.string.bop_add_remove_lists_label else R.string.bop_add_to_lists_label
            )
            // The favourite state passed on is read from the bound model at click time, not from
            // item. Both come from item.isFavorite in the same build.
            favouriteClickListener(
                OnModelClickListener { model, parentView, _, _ ->
                    callbacks.onFavouriteToggled(
                        item.retailerProductId,
                        item.productId,
                        model.isFavorite
                    )
                }
            )
            onListClickListener(View.OnClickListener { callbacks.onListsClicked() })

            // The icon and label both follow the current favourite state. A favourite item shows
            // the filled icon with the remove text, otherwise the outline icon with the add text.
            favouriteButtonIcon(if (item.isFavorite) R.drawable.favourite_24dp else R.drawable.favourite_outline)
            favouriteButtonText(
                mapper.resources.getString(
                    if (item.isFavorite) {
                        R.string.bop_remove_from_favourites_label
                    } else {
                        R.string.bop_add_to_favourites_label
                    }
                )
            )
        }

        // data lifestyle list
        if (item.iconAttributes.isNotEmpty()) {
            // This model is only added when the item has at least one icon attribute, so an empty
            // list leaves no row on screen.
            productDetailsLifestyleListEpoxyModel {
                id("product-details-lifestyle-list")

                models(item.iconAttributes.map { lifestyle ->
                    LifestyleListItemModel().apply {
                        // The icon value doubles as the item's Epoxy id, so each icon should
                        // appear only once within one item's list.
                        id(lifestyle.icon)
                        label(lifestyle.label)
                        // The drawable is looked up by name at runtime through getIdentifier,
                        // which returns 0 when no drawable with the mapped name exists in the app
                        // package.
                        icon(
                            context.resources.getIdentifier(
                                toLifestyleIconName(lifestyle.icon),
                                "drawable",
                                context.packageName
                            )
                        )
                    }
                })
            }
        }

        // sections
        data.sections.forEachIndexed { index, section ->
            val sectionId = "product-details-section-$index"
            // Description sections use a fixed title resource, while Detail sections use their own
            // title. Both render their text through toStyledText, and Table sections hand their
            // rows to a separate table model.
            when (section) {
                is ProductSection.Description -> {
                    catalogueSectionModel {
                        id(sectionId)
                        title(mapper.resources.getString(R.string.back_of_pack_section_title))
                        content(CollectionUtils.toStyledText(section.description))
                    }
                }
                is ProductSection.Detail -> {
                    catalogueSectionModel {
                        id(sectionId)
                        title(section.title)
                        content(CollectionUtils.toStyledText(section.body))
                    }
                }
                is ProductSection.Table -> {
                    productDetailsTableEpoxyModel {
                        id(sectionId)
                        title(section.title)
                        table(section.rows)
                    }
                }
            }
        }
    }

    /**
     * This is the host's side of every interaction. The image listener is read as a property
     * during model building, while the four functions are only invoked from click listeners.
     */
    interface ProductDetailsCallbacks {
        val productActionListener: (ProductImageRequest) -> Unit
        fun onListsClicked()
        fun onFavouriteToggled(retailerProductReference: RetailerProductReference, productId: String, favourite: Boolean)
        fun onPromotionClicked(productId: String, promotionReference: PromotionReference, position: Int)
        fun onPromotionInfoClicked(productId: String, promotion: Promotion)
    }

    /**
     * Must be assigned before the first setData call, because buildModels reads it immediately.
     * The click lambdas read it again each time they run.
     */
    lateinit var callbacks: ProductDetailsCallbacks
}
