/*
 * Holds every attribute of one product card as an Epoxy model and pushes those attributes onto a
 * ProductCardView. buildView creates the view and its binding from an inflated layout, and addTo
 * checks that the required attributes were set when the model joins a controller. bind(view)
 * writes every attribute, while bind(view, previousModel) writes only the attributes that differ
 * from the model the view showed last. equals and hashCode cover the same attributes, counting
 * listeners only by whether they are set, so the diffing bind and the pre- and post-bind change
 * checks agree. unbind clears the listeners the binds attached, and a private extension converts
 * the badge model into the form the badge layout takes.
 */
package com.renmero.mobile.android.common.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.StringAttributeData
import com.airbnb.epoxy.WrappedEpoxyModelClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.renmero.mobile.android.common.domain.model.IconAttribute
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.widget.ICounter
import com.renmero.mobile.android.core.ui.rating.OldRatingBadge
import com.renmero.mobile.android.core.ui.rating.RatingBadgeState
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.badge.OldBadge
import com.renmero.mobile.android.core.util.image.ImageLoader
import com.renmero.mobile.android.core.util.setTextAppearanceWithLineHeight
import com.renmero.mobile.android.databinding.ProductCardBinding
import com.renmero.mobile.android.lib.product.domain.model.ContainerPaddingsInPx
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.domain.model.PackSizePositionAndVisibility
import com.renmero.mobile.android.lib.product.domain.model.ProductCardBorder
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.UnderImageBadges
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton
import com.renmero.mobile.core.basket.presentation.SmallCounter
import java.util.BitSet

/**
 * The fields are public JVM fields that the two bind methods, equals, hashCode and toString read
 * directly. A field added here must be handled in every one of those methods. If it is left out of
 * equals and hashCode, the diffing bind will not notice a change to it, and neither will the
 * checks in handlePreBind and handlePostBind.
 */
open class ProductCardViewModel_ :
    EpoxyModel<ProductCardView>(),
    GeneratedModel<ProductCardView>,
    ProductCardViewModelBuilder {

    /**
     * This attribute is required: addTo refuses the model when flag 29 is clear, and both bind
     * methods dereference it with !!. So if the flag is set but the value is still null, binding
     * throws a NullPointerException.
     */
    @JvmField var underImageBadges: UnderImageBadges? = null
    @JvmField var cardMargin: Margins? = null
    @JvmField var productCardPriorityBadge: ProductCardPriorityBadge? = null
    @JvmField var alternativesButtonState: AlternativeProductsButton.ViewState? = null
    @JvmField var packSizePositionAndVisibility: PackSizePositionAndVisibility? = null
    /**
     * Only onVisibilityStateChanged reads this listener. equals and hashCode look only at whether
     * it is set, so swapping one non-null listener for another leaves two models equal and their
     * hash codes unchanged.
     */
    @JvmField var visibilityStateListener: OnModelVisibilityStateChangedListener<ProductCardViewModel_, ProductCardView>? = null
    @JvmField var impression: ProductInfo? = null
    @JvmField var productId: ProductId? = null
    /**
     * Bits are attribute indices, not a count. 84 is only the initial capacity, and BitSet grows
     * if a higher index is set. addTo reads bits 29, 47, 63, 0, 31, 1, 34, 68, 74 and 37, in that
     * order, and throws for the first one that is clear.
     */
    @JvmField val setFlags = BitSet(84)
    @JvmField var regularItem: Regular? = null
    /**
     * This is passed straight to setBackgroundColor, so it holds a color value itself. It is not a
     * resource id, unlike typicallyLabelColor, which is resolved through ContextCompat.getColor.
     */
    @JvmField var selectedBackgroundColor: Int = 0
    @JvmField var basketQuantity: Int = 0
    @JvmField var favourite: Boolean = false
    @JvmField var list: Boolean = false
    @JvmField var regular: Boolean = false
    /**
     * The text-appearance fields hold style resource ids and are applied with
     * setTextAppearanceWithLineHeight. Each defaults to 0 when never set.
     */
    @JvmField var productTitleTextAppearance: Int = 0
    @JvmField var showPromotionText: Boolean = false
    @JvmField var packSizeTextAppearance: Int = 0
    @JvmField var referencePriceTextAppearance: Int = 0
    @JvmField var unitPriceTextAppearance: Int = 0
    @JvmField var showOldPriceText: Boolean = false
    @JvmField var grossPriceTextAppearance: Int = 0
    @JvmField var showGrossPriceText: Boolean = false
    @JvmField var unavailableText: String? = null
    @JvmField var unavailableAccessibility: Int = 0
    @JvmField var showMaxQuantityReached: Boolean = false
    @JvmField var alternativesRemoveOnly: Boolean = false
    /**
     * The bind methods never pass this value to the view. The full bind always calls
     * counter.refreshButtons(), and the diffing bind calls it only when this flag differs from the
     * previous model's. Because the flag takes part in equals and hashCode, flipping it alone is
     * enough to make the model count as changed.
     */
    @JvmField var counterButtonEnabled: Boolean = false
    @JvmField var showTypicallyLabel: Boolean = false
    /**
     * This holds a color resource id that ContextCompat.getColor resolves on every full bind. It
     * must name a real color resource, otherwise getColor throws Resources.NotFoundException; that
     * includes the default 0.
     */
    @JvmField var typicallyLabelColor: Int = 0
    @JvmField var typicallyLabelTextAppearance: Int = 0
    @JvmField var showMissingBanner: Boolean = false
    @JvmField var substituteStatus: SubstituteStatus? = null
    @JvmField var showTimeRestrictionBanner: Boolean = false
    /**
     * The value is assigned as the card view's alpha, where 0.0 is fully transparent and 1.0 is
     * opaque. The default 0.0f therefore leaves the card transparent until a value is set.
     */
    @JvmField var cardViewForegroundAlpha: Float = 0.0f
    @JvmField var showFeaturedLabel: Boolean = false
    /**
     * Three states: null and true both show the current price view, and false hides it with
     * INVISIBLE, so it keeps its space in the layout.
     */
    @JvmField var showPrices: Boolean? = null
    @JvmField var lastBought: CharSequence? = null
    @JvmField var ratingBadge: RatingBadgeState? = null
    @JvmField var countryOfOriginText: CharSequence? = null
    @JvmField var countryOfOriginTextAppearance: Int = 0
    @JvmField var showAlternativesButton: Boolean = false
    @JvmField var showQuickAddButton: Boolean = false
    @JvmField var oldPriceTextAppearance: Int = 0
    /**
     * A pixel size applied to both the width and the height of the icon's layout params, so the
     * image view is always square. For example, 240 gives a 240×240 view.
     */
    @JvmField var imageSize: Int = 0
    @JvmField var bottomButtonsHeight: Int = 0
    /**
     * The title view's minimum and maximum line counts are both set to this value, which fixes its
     * height at exactly this many lines. These calls run after the setLines(2 or 3) call, so this
     * value wins.
     */
    @JvmField var titleNumberOfLines: Int = 0
    @JvmField var promotionNumberOfLines: Int = 0
    @JvmField var showLastBought: Boolean = false
    @JvmField var showRatingBadge: Boolean = false
    @JvmField var showCountryOfOrigin: Boolean = false
    @JvmField var priceTextAppearance: Int = 0
    @JvmField var iconOnlyButtonWidth: Int = 0
    @JvmField var showMoreButton: Boolean = false
    @JvmField var productCardShadow: Int = 0
    @JvmField var productCardBorder: ProductCardBorder? = null
    @JvmField var productCardPadding: ContainerPaddingsInPx? = null
    @JvmField var leftContainerPadding: ContainerPaddingsInPx? = null
    @JvmField var rightContainerPadding: ContainerPaddingsInPx? = null
    /**
     * When null, neither bind touches the footer layout's width. A recycled view then keeps
     * whatever width an earlier model gave it, or the layout's own width.
     */
    @JvmField var leftContainerWidth: Int? = null
    /**
     * When null, contentView's visibility is left as it is. true shows it and false hides it with
     * GONE.
     */
    @JvmField var containerDividerVisibility: Boolean? = null
    @JvmField var legalBadge: LegalBadge? = null
    /**
     * A raw View visibility constant (VISIBLE, INVISIBLE or GONE) assigned straight to the
     * reference price view. It is not a boolean flag like the other visibility fields.
     */
    @JvmField var referencePriceVisibility: Int = 0
    /**
     * Text attributes are stored as StringAttributeData and turned into text against the view's
     * context at bind time. The three created without an argument (productTitleText,
     * currentPriceText and contentDescription) are exactly the three text attributes that addTo
     * requires.
     */
    @JvmField val orderItemQuantity = StringAttributeData(0)
    @JvmField val itemImageUrl = StringAttributeData(0)
    @JvmField val productTitleText = StringAttributeData()
    @JvmField val promotionText = StringAttributeData(0)
    @JvmField val packSizeText = StringAttributeData(0)
    @JvmField val referencePriceText = StringAttributeData(0)
    @JvmField val unitPriceText = StringAttributeData(0)
    @JvmField val currentPriceText = StringAttributeData()
    @JvmField val oldPriceText = StringAttributeData(0)
    @JvmField val grossPriceText = StringAttributeData(0)
    @JvmField val missingBannerText = StringAttributeData(0)
    @JvmField val timeRestrictedText = StringAttributeData(0)
    @JvmField val orderQuantityAccessibilityDescription = StringAttributeData(0)
    @JvmField val contentDescription = StringAttributeData()
    @JvmField val countryOfOriginAccessibilityDescription = StringAttributeData(0)
    /**
     * For every listener and callback below, equals, hashCode and the diffing bind look only at
     * whether it is null. A new lambda or listener object of the same nullness does not count as a
     * change.
     */
    @JvmField var counterListener: ICounter.Callbacks? = null
    @JvmField var fopClickListener: View.OnClickListener? = null
    @JvmField var promotionClickListener: View.OnClickListener? = null
    @JvmField var topBarIconsClickListener: WrappedEpoxyModelClickListener<*, *>? = null
    @JvmField var accessibilityFocusListener: (() -> Unit)? = null
    @JvmField var alternativeProductsButtonCallback: AlternativeProductsButton.Callbacks? = null
    @JvmField var quickAddClickListener: View.OnClickListener? = null
    @JvmField var moreClickListener: WrappedEpoxyModelClickListener<*, *>? = null

    /**
     * Writes every attribute onto the view, whatever the view showed before, so a recycled view is
     * fully overwritten. Each StringAttributeData is resolved against the view's context here, so
     * string resources follow the current configuration. The only exceptions are the null cases of
     * ratingBadge, leftContainerWidth and containerDividerVisibility, which leave the view's
     * existing state in place.
     */
    final override fun bind(view: ProductCardView) {
        view.setRegularItem(regularItem)
        view.binding.addButton.setOnClickListener(quickAddClickListener)
        view.binding.counter.unavailableText = unavailableText
        view.setLegalBadge(legalBadge)
        view.binding.bottomLayout.setBackgroundColor(selectedBackgroundColor)
        view.binding.subtitle.setTextAppearanceWithLineHeight(grossPriceTextAppearance)
        view.binding.footerLabel.contentDescription = orderQuantityAccessibilityDescription.toString(view.context)
        view.setPromotionClickListener(promotionClickListener)
        val state = ratingBadge
        val badge = view.binding.ratingBadge
        // When ratingBadge is null, the badge keeps its previous text, content description and
        // rating. Whether it shows at all is decided separately by showRatingBadge further down.
        if (state != null) {
            badge.setText(state.text)
            badge.contentDescription = state.contentDescription
            badge.rating = state.rating
        }
        // Converts the model's badges with toBadgeList before handing them to the layout. The !!
        // throws if the attribute was never given a value.
        view.binding.badgesLayout.setBadges(underImageBadges!!.toBadgeList())
        view.setPackSizePositionAndVisibility(packSizePositionAndVisibility)
        view.binding.moreButton.visibility = if (showMoreButton) View.VISIBLE else View.GONE
        view.binding.cardView.alpha = cardViewForegroundAlpha
        view.binding.badgeText.text = referencePriceText.toString(view.context)
        view.binding.counter.timeRestrictedText = timeRestrictedText.toString(view.context)
        val title = view.binding.description
        title.text = productTitleText.toString(view.context)
        // One extra title line when the font is scaled up
        title.setLines(if (title.resources.configuration.fontScale > 1.0f) 3 else 2)
        view.setImpression(impression)
        view.binding.subtitle.text = grossPriceText.toString(view.context)
        view.binding.price.setTextAppearanceWithLineHeight(unitPriceTextAppearance)
        view.binding.footerText.setTextAppearanceWithLineHeight(unitPriceTextAppearance)
        view.binding.promoBadge.visibility = if (showLastBought) View.VISIBLE else View.GONE
        view.setAccessibilityFocusListener(accessibilityFocusListener)
        view.setCardMargin(cardMargin)
        view.setProductCardBorder(productCardBorder)
        view.setProductId(productId)
        view.binding.secondaryImage.visibility = if (list) View.VISIBLE else View.GONE
        view.binding.description.setTextAppearanceWithLineHeight(productTitleTextAppearance)
        view.setProductCardPriorityBadge(productCardPriorityBadge)
        // setLines above already set both the minimum and maximum, so these two calls override it.
        // For example, with fontScale 1.3 setLines(3) runs first, and titleNumberOfLines 2 then
        // fixes the title at 2 lines. The font-scale rule only holds when titleNumberOfLines is 0.
        view.binding.description.setMinLines(titleNumberOfLines)
        view.binding.description.setMaxLines(titleNumberOfLines)
        view.binding.subtitle.visibility = if (showGrossPriceText) View.VISIBLE else View.GONE
        view.binding.quantityText.setTextAppearanceWithLineHeight(oldPriceTextAppearance)
        // Called on every full bind without any argument. The counter's state comes from the
        // quantity and flag assignments around it.
        view.binding.counter.refreshButtons()
        val packSize = packSizeText.toString(view.context)
        view.binding.unitPriceText.text = packSize
        view.binding.footerSubtext.text = packSize
        val currentPrice = currentPriceText.toString(view.context)
        // The current price text is written into the view bound as oldPriceText. Its content
        // description is a string resource formatted with that price as the argument.
        val priceView = view.binding.oldPriceText
        priceView.text = currentPrice
        priceView.contentDescription = priceView.context.getString(2131952041, currentPrice)
        view.binding.badge.contentDescription = countryOfOriginAccessibilityDescription.toString(view.context)
        view.binding.counter.alternativesRemoveOnly = alternativesRemoveOnly
        view.binding.counter.callbacks = counterListener
        view.setAlternativeProductsButtonCallback(alternativeProductsButtonCallback)
        view.binding.bottomText.visibility = if (showTypicallyLabel) View.VISIBLE else View.GONE
        view.binding.cardView.elevation = productCardShadow.toFloat()
        view.binding.quantityText.visibility = if (showOldPriceText) View.VISIBLE else View.GONE
        view.binding.alertBanner.setMessage(missingBannerText.toString(view.context))
        view.binding.promoBadge.text = lastBought.toString()
        view.setShowAlternativesButton(showAlternativesButton)
        view.binding.cardView.setOnClickListener(fopClickListener)
        view.binding.addButton.visibility = if (showQuickAddButton) View.VISIBLE else View.GONE
        // The layout params are reassigned, not just mutated, so that setLayoutParams requests a
        // new layout for the footer.
        leftContainerWidth?.let { width ->
            val layoutParams = view.binding.footerLayout.layoutParams
            layoutParams.width = width
            view.binding.footerLayout.layoutParams = layoutParams
        }
        view.binding.ratingBadge.visibility = if (showRatingBadge) View.VISIBLE else View.GONE
        view.setProductCardPadding(productCardPadding)
        // null counts as true here. For example, showPrices = null gives VISIBLE and false gives
        // INVISIBLE, never GONE.
        view.binding.oldPriceText.visibility = if (showPrices ?: true) View.VISIBLE else View.INVISIBLE
        view.setSubstituteStatus(substituteStatus)
        view.setRightContainerPadding(rightContainerPadding)
        view.binding.label.setMinLines(promotionNumberOfLines)
        view.binding.label.setMaxLines(promotionNumberOfLines)
        view.binding.unitPriceText.setTextAppearanceWithLineHeight(packSizeTextAppearance)
        view.binding.footerSubtext.setTextAppearanceWithLineHeight(packSizeTextAppearance)
        // Assigned without conversion, so the caller must supply one of View.VISIBLE, INVISIBLE or
        // GONE.
        view.binding.badgeText.visibility = referencePriceVisibility
        view.binding.cardView.contentDescription = contentDescription.toString(view.context)
        // These widths are set on the existing layout params object with no setLayoutParams call,
        // so they take effect on the next layout pass.
        view.binding.addButton.layoutParams.width = iconOnlyButtonWidth
        view.setAlternativesButtonState(alternativesButtonState)
        view.setLeftContainerPadding(leftContainerPadding)
        view.binding.icon.layoutParams.width = imageSize
        view.binding.icon.layoutParams.height = imageSize
        view.binding.badgeText.setTextAppearanceWithLineHeight(referencePriceTextAppearance)
        view.binding.counter.setQuantity(basketQuantity)
        view.binding.secondaryIcon.visibility = if (regular) View.VISIBLE else View.GONE
        view.binding.alertBanner.visibility = if (showMissingBanner) View.VISIBLE else View.GONE
        val oldPrice = oldPriceText.toString(view.context)
        val oldPriceView = view.binding.quantityText
        oldPriceView.text = oldPrice
        oldPriceView.contentDescription = oldPriceView.context.getString(2131951816, oldPrice)
        view.binding.title.visibility = if (showFeaturedLabel) View.VISIBLE else View.GONE
        view.binding.bottomText.setTextAppearanceWithLineHeight(typicallyLabelTextAppearance)
        view.binding.counter.maxQuantityReached = showMaxQuantityReached
        val countryText = countryOfOriginText
        val countryBadge = view.binding.badge
        countryBadge.maxLines = 1
        // A null country text makes the badge invisible to accessibility services and clears its
        // text to an empty string. Any non-null text, even an empty one, keeps the badge important
        // for accessibility. The badge is always held to one line.
        countryBadge.importantForAccessibility =
            if (countryText == null) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
        countryBadge.text = countryText ?: ""
        view.binding.constraintLayout.layoutParams.height = bottomButtonsHeight
        view.binding.badge.visibility = if (showCountryOfOrigin) View.VISIBLE else View.GONE
        view.binding.image.visibility = if (favourite) View.VISIBLE else View.GONE
        view.setTopBarIconsClickListener(topBarIconsClickListener)
        view.binding.moreButton.setOnClickListener(moreClickListener)
        view.binding.label.text = promotionText.toString(view.context)
        view.binding.badge.textAppearanceId = countryOfOriginTextAppearance
        view.binding.oldPriceText.setTextAppearanceWithLineHeight(priceTextAppearance)
        // A hidden promotion label uses INVISIBLE, not GONE, so the space for
        // promotionNumberOfLines lines stays reserved and cards line up whether or not they show a
        // promotion.
        view.binding.label.visibility = if (showPromotionText) View.VISIBLE else View.INVISIBLE
        // getColor resolves the resource id against the view's context. An id that is not a color
        // resource throws here and aborts the rest of the bind.
        view.binding.bottomText.setTextColor(ContextCompat.getColor(view.context, typicallyLabelColor))
        val unitPrice = unitPriceText.toString(view.context)
        view.binding.price.text = unitPrice
        view.binding.footerText.text = unitPrice
        view.binding.counter.setButtonImportantForAccessibility(unavailableAccessibility)
        val dividerVisible = containerDividerVisibility
        // The visibility is changed only when a value is set, so null leaves contentView as an
        // earlier bind left it.
        if (dividerVisible != null) {
            view.binding.contentView.visibility = if (!dividerVisible) View.GONE else View.VISIBLE
        }
        view.setOrderItemQuantity(orderItemQuantity.toString(view.context))
        // The image load comes last, after every text and visibility change. It is given the
        // resolved URL text and the icon view.
        ImageLoader.loadImageFromCharSequence(itemImageUrl.toString(view.context), view.binding.icon)
    }

    /**
     * Runs after bind. It compares the model's state with the state recorded when the model was
     * added to the controller, and reports any change with this message. That check only works
     * because hashCode covers every attribute.
     */
    final override fun handlePostBind(view: ProductCardView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * The same check as handlePostBind, run before binding. It catches changes made after addTo
     * but before the view is bound.
     */
    final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: ProductCardView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Diffing bind. When the previous model is of another type it falls back to the full bind.
     * Otherwise each attribute is written only if it differs from the previous model's value, with
     * the same equality equals uses. An attribute left unchanged is not written again, so anything
     * else that changed the view in between stays as it is.
     */
    final override fun bind(view: ProductCardView, previousModel: EpoxyModel<*>) {
        if (previousModel !is ProductCardViewModel_) {
            bind(view)
        } else {
            if (regularItem != previousModel.regularItem) {
                view.setRegularItem(regularItem)
            }
            // Listeners are compared only by nullness, as in equals. Going from one non-null
            // listener to another does not call setOnClickListener again, so the view keeps the
            // listener from the earlier bind.
            if ((quickAddClickListener == null) != (previousModel.quickAddClickListener == null)) {
                view.binding.addButton.setOnClickListener(quickAddClickListener)
            }
            if (unavailableText != previousModel.unavailableText) {
                view.binding.counter.unavailableText = unavailableText
            }
            if (legalBadge != previousModel.legalBadge) {
                view.setLegalBadge(legalBadge)
            }
            if (selectedBackgroundColor != previousModel.selectedBackgroundColor) {
                view.binding.bottomLayout.setBackgroundColor(selectedBackgroundColor)
            }
            if (grossPriceTextAppearance != previousModel.grossPriceTextAppearance) {
                view.binding.subtitle.setTextAppearanceWithLineHeight(grossPriceTextAppearance)
            }
            if (orderQuantityAccessibilityDescription != previousModel.orderQuantityAccessibilityDescription) {
                view.binding.footerLabel.contentDescription = orderQuantityAccessibilityDescription.toString(view.context)
            }
            if ((promotionClickListener == null) != (previousModel.promotionClickListener == null)) {
                view.setPromotionClickListener(promotionClickListener)
            }
            // If the rating badge state changes to null, nothing is written, and the badge keeps
            // the previous model's text and rating.
            if (ratingBadge != previousModel.ratingBadge) {
                val state = ratingBadge
                val badge = view.binding.ratingBadge
                if (state != null) {
                    badge.setText(state.text)
                    badge.contentDescription = state.contentDescription
                    badge.rating = state.rating
                }
            }
            if (underImageBadges != previousModel.underImageBadges) {
                view.binding.badgesLayout.setBadges(underImageBadges!!.toBadgeList())
            }
            if (packSizePositionAndVisibility != previousModel.packSizePositionAndVisibility) {
                view.setPackSizePositionAndVisibility(packSizePositionAndVisibility)
            }
            if (showMoreButton != previousModel.showMoreButton) {
                view.binding.moreButton.visibility = if (showMoreButton) View.VISIBLE else View.GONE
            }
            // Float.compare differs from ==. NaN compares equal to NaN, so a NaN alpha is not
            // applied again, while 0.0f and -0.0f compare as different and the alpha is
            // reassigned.
            if (java.lang.Float.compare(previousModel.cardViewForegroundAlpha, cardViewForegroundAlpha) != 0) {
                view.binding.cardView.alpha = cardViewForegroundAlpha
            }
            if (referencePriceText != previousModel.referencePriceText) {
                view.binding.badgeText.text = referencePriceText.toString(view.context)
            }
            if (timeRestrictedText != previousModel.timeRestrictedText) {
                view.binding.counter.timeRestrictedText = timeRestrictedText.toString(view.context)
            }
            // Only this block runs when just the title text changes. Its setLines(2 or 3) is then
            // overridden by titleNumberOfLines, as in k.
            if (productTitleText != previousModel.productTitleText) {
                val title = view.binding.description
                title.text = productTitleText.toString(view.context)
                // One extra title line when the font is scaled up
                title.setLines(if (title.resources.configuration.fontScale > 1.0f) 3 else 2)
                title.setMinLines(titleNumberOfLines)
                title.setMaxLines(titleNumberOfLines)
            }
            if (impression != previousModel.impression) {
                view.setImpression(impression)
            }
            if (grossPriceText != previousModel.grossPriceText) {
                view.binding.subtitle.text = grossPriceText.toString(view.context)
            }
            if (unitPriceTextAppearance != previousModel.unitPriceTextAppearance) {
                view.binding.price.setTextAppearanceWithLineHeight(unitPriceTextAppearance)
                view.binding.footerText.setTextAppearanceWithLineHeight(unitPriceTextAppearance)
            }
            if (showLastBought != previousModel.showLastBought) {
                view.binding.promoBadge.visibility = if (showLastBought) View.VISIBLE else View.GONE
            }
            if ((accessibilityFocusListener == null) != (previousModel.accessibilityFocusListener == null)) {
                view.setAccessibilityFocusListener(accessibilityFocusListener)
            }
            if (cardMargin != previousModel.cardMargin) {
                view.setCardMargin(cardMargin)
            }
            if (productCardBorder != previousModel.productCardBorder) {
                view.setProductCardBorder(productCardBorder)
            }
            if (productId != previousModel.productId) {
                view.setProductId(productId)
            }
            if (list != previousModel.list) {
                view.binding.secondaryImage.visibility = if (list) View.VISIBLE else View.GONE
            }
            if (productTitleTextAppearance != previousModel.productTitleTextAppearance) {
                view.binding.description.setTextAppearanceWithLineHeight(productTitleTextAppearance)
            }
            if (productCardPriorityBadge != previousModel.productCardPriorityBadge) {
                view.setProductCardPriorityBadge(productCardPriorityBadge)
            }
            // A line-count change alone re-applies only the minimum and maximum. It skips
            // setLines, so the text and the font-scale rule are not run again.
            if (titleNumberOfLines != previousModel.titleNumberOfLines) {
                view.binding.description.setMinLines(titleNumberOfLines)
                view.binding.description.setMaxLines(titleNumberOfLines)
            }
            if (showGrossPriceText != previousModel.showGrossPriceText) {
                view.binding.subtitle.visibility = if (showGrossPriceText) View.VISIBLE else View.GONE
            }
            if (oldPriceTextAppearance != previousModel.oldPriceTextAppearance) {
                view.binding.quantityText.setTextAppearanceWithLineHeight(oldPriceTextAppearance)
            }
            // Only the flag's change is acted on. The counter refreshes its buttons, and the
            // flag's value is never passed to it.
            if (counterButtonEnabled != previousModel.counterButtonEnabled) {
                view.binding.counter.refreshButtons()
            }
            if (packSizeText != previousModel.packSizeText) {
                val packSize = packSizeText.toString(view.context)
                view.binding.unitPriceText.text = packSize
                view.binding.footerSubtext.text = packSize
            }
            if (currentPriceText != previousModel.currentPriceText) {
                val currentPrice = currentPriceText.toString(view.context)
                val priceView = view.binding.oldPriceText
                priceView.text = currentPrice
                priceView.contentDescription = priceView.context.getString(2131952041, currentPrice)
            }
            if (countryOfOriginAccessibilityDescription != previousModel.countryOfOriginAccessibilityDescription) {
                view.binding.badge.contentDescription = countryOfOriginAccessibilityDescription.toString(view.context)
            }
            if (alternativesRemoveOnly != previousModel.alternativesRemoveOnly) {
                view.binding.counter.alternativesRemoveOnly = alternativesRemoveOnly
            }
            if ((counterListener == null) != (previousModel.counterListener == null)) {
                view.binding.counter.callbacks = counterListener
            }
            if ((alternativeProductsButtonCallback == null) != (previousModel.alternativeProductsButtonCallback == null)) {
                view.setAlternativeProductsButtonCallback(alternativeProductsButtonCallback)
            }
            if (showTypicallyLabel != previousModel.showTypicallyLabel) {
                view.binding.bottomText.visibility = if (showTypicallyLabel) View.VISIBLE else View.GONE
            }
            if (productCardShadow != previousModel.productCardShadow) {
                view.binding.cardView.elevation = productCardShadow.toFloat()
            }
            if (showOldPriceText != previousModel.showOldPriceText) {
                view.binding.quantityText.visibility = if (showOldPriceText) View.VISIBLE else View.GONE
            }
            if (missingBannerText != previousModel.missingBannerText) {
                view.binding.alertBanner.setMessage(missingBannerText.toString(view.context))
            }
            if (lastBought != previousModel.lastBought) {
                view.binding.promoBadge.text = lastBought.toString()
            }
            if (showAlternativesButton != previousModel.showAlternativesButton) {
                view.setShowAlternativesButton(showAlternativesButton)
            }
            if ((fopClickListener == null) != (previousModel.fopClickListener == null)) {
                view.binding.cardView.setOnClickListener(fopClickListener)
            }
            if (showQuickAddButton != previousModel.showQuickAddButton) {
                view.binding.addButton.visibility = if (showQuickAddButton) View.VISIBLE else View.GONE
            }
            // If the width changes to null, the block is entered but the let body is skipped, so
            // the footer keeps the width from the previous model.
            if (leftContainerWidth != previousModel.leftContainerWidth) {
                leftContainerWidth?.let { width ->
                    val layoutParams = view.binding.footerLayout.layoutParams
                    layoutParams.width = width
                    view.binding.footerLayout.layoutParams = layoutParams
                }
            }
            if (showRatingBadge != previousModel.showRatingBadge) {
                view.binding.ratingBadge.visibility = if (showRatingBadge) View.VISIBLE else View.GONE
            }
            if (productCardPadding != previousModel.productCardPadding) {
                view.setProductCardPadding(productCardPadding)
            }
            // Going from null to true counts as a change and re-applies VISIBLE, which gives the
            // same result as before, since null is already treated as true.
            if (showPrices != previousModel.showPrices) {
                view.binding.oldPriceText.visibility = if (showPrices ?: true) View.VISIBLE else View.INVISIBLE
            }
            if (substituteStatus != previousModel.substituteStatus) {
                view.setSubstituteStatus(substituteStatus)
            }
            if (rightContainerPadding != previousModel.rightContainerPadding) {
                view.setRightContainerPadding(rightContainerPadding)
            }
            if (promotionNumberOfLines != previousModel.promotionNumberOfLines) {
                view.binding.label.setMinLines(promotionNumberOfLines)
                view.binding.label.setMaxLines(promotionNumberOfLines)
            }
            if (packSizeTextAppearance != previousModel.packSizeTextAppearance) {
                view.binding.unitPriceText.setTextAppearanceWithLineHeight(packSizeTextAppearance)
                view.binding.footerSubtext.setTextAppearanceWithLineHeight(packSizeTextAppearance)
            }
            if (referencePriceVisibility != previousModel.referencePriceVisibility) {
                view.binding.badgeText.visibility = referencePriceVisibility
            }
            if (contentDescription != previousModel.contentDescription) {
                view.binding.cardView.contentDescription = contentDescription.toString(view.context)
            }
            if (iconOnlyButtonWidth != previousModel.iconOnlyButtonWidth) {
                view.binding.addButton.layoutParams.width = iconOnlyButtonWidth
            }
            if (alternativesButtonState != previousModel.alternativesButtonState) {
                view.setAlternativesButtonState(alternativesButtonState)
            }
            if (leftContainerPadding != previousModel.leftContainerPadding) {
                view.setLeftContainerPadding(leftContainerPadding)
            }
            if (imageSize != previousModel.imageSize) {
                view.binding.icon.layoutParams.width = imageSize
                view.binding.icon.layoutParams.height = imageSize
            }
            if (referencePriceTextAppearance != previousModel.referencePriceTextAppearance) {
                view.binding.badgeText.setTextAppearanceWithLineHeight(referencePriceTextAppearance)
            }
            if (basketQuantity != previousModel.basketQuantity) {
                view.binding.counter.setQuantity(basketQuantity)
            }
            if (regular != previousModel.regular) {
                view.binding.secondaryIcon.visibility = if (regular) View.VISIBLE else View.GONE
            }
            if (showMissingBanner != previousModel.showMissingBanner) {
                view.binding.alertBanner.visibility = if (showMissingBanner) View.VISIBLE else View.GONE
            }
            if (oldPriceText != previousModel.oldPriceText) {
                val oldPrice = oldPriceText.toString(view.context)
                val oldPriceView = view.binding.quantityText
                oldPriceView.text = oldPrice
                oldPriceView.contentDescription = oldPriceView.context.getString(2131951816, oldPrice)
            }
            if (showFeaturedLabel != previousModel.showFeaturedLabel) {
                view.binding.title.visibility = if (showFeaturedLabel) View.VISIBLE else View.GONE
            }
            if (typicallyLabelTextAppearance != previousModel.typicallyLabelTextAppearance) {
                view.binding.bottomText.setTextAppearanceWithLineHeight(typicallyLabelTextAppearance)
            }
            if (showMaxQuantityReached != previousModel.showMaxQuantityReached) {
                view.binding.counter.maxQuantityReached = showMaxQuantityReached
            }
            if (countryOfOriginText != previousModel.countryOfOriginText) {
                val countryText = countryOfOriginText
                val countryBadge = view.binding.badge
                countryBadge.maxLines = 1
                countryBadge.importantForAccessibility =
                    if (countryText != null) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO
                countryBadge.text = countryText ?: ""
            }
            if (bottomButtonsHeight != previousModel.bottomButtonsHeight) {
                view.binding.constraintLayout.layoutParams.height = bottomButtonsHeight
            }
            if (showCountryOfOrigin != previousModel.showCountryOfOrigin) {
                view.binding.badge.visibility = if (showCountryOfOrigin) View.VISIBLE else View.GONE
            }
            if (favourite != previousModel.favourite) {
                view.binding.image.visibility = if (favourite) View.VISIBLE else View.GONE
            }
            if ((topBarIconsClickListener == null) != (previousModel.topBarIconsClickListener == null)) {
                view.setTopBarIconsClickListener(topBarIconsClickListener)
            }
            if ((moreClickListener == null) != (previousModel.moreClickListener == null)) {
                view.binding.moreButton.setOnClickListener(moreClickListener)
            }
            if (promotionText != previousModel.promotionText) {
                view.binding.label.text = promotionText.toString(view.context)
            }
            if (countryOfOriginTextAppearance != previousModel.countryOfOriginTextAppearance) {
                view.binding.badge.textAppearanceId = countryOfOriginTextAppearance
            }
            if (priceTextAppearance != previousModel.priceTextAppearance) {
                view.binding.oldPriceText.setTextAppearanceWithLineHeight(priceTextAppearance)
            }
            if (showPromotionText != previousModel.showPromotionText) {
                view.binding.label.visibility = if (showPromotionText) View.VISIBLE else View.INVISIBLE
            }
            if (typicallyLabelColor != previousModel.typicallyLabelColor) {
                view.binding.bottomText.setTextColor(ContextCompat.getColor(view.context, typicallyLabelColor))
            }
            if (unitPriceText != previousModel.unitPriceText) {
                val unitPrice = unitPriceText.toString(view.context)
                view.binding.price.text = unitPrice
                view.binding.footerText.text = unitPrice
            }
            if (unavailableAccessibility != previousModel.unavailableAccessibility) {
                view.binding.counter.setButtonImportantForAccessibility(unavailableAccessibility)
            }
            // If this changes to null, contentView keeps the visibility the previous model gave
            // it.
            if (containerDividerVisibility != previousModel.containerDividerVisibility) {
                val dividerVisible = containerDividerVisibility
                if (dividerVisible != null) {
                    view.binding.contentView.visibility = if (!dividerVisible) View.GONE else View.VISIBLE
                }
            }
            if (orderItemQuantity != previousModel.orderItemQuantity) {
                view.setOrderItemQuantity(orderItemQuantity.toString(view.context))
            }
            // The image is loaded again only when the URL attribute differs. A model with the same
            // URL reuses whatever image the view already shows.
            if (itemImageUrl != previousModel.itemImageUrl) {
                ImageLoader.loadImageFromCharSequence(itemImageUrl.toString(view.context), view.binding.icon)
            }
        }
    }

    /**
     * Adds the model to the controller first. addWithDebugValidation records the state that the
     * pre- and post-bind checks compare against, and only then are the required attributes
     * checked. A missing one throws IllegalStateException during the controller's build, naming
     * the attribute.
     */
    final override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // Each check reads one flag bit, not the field's value. A required attribute explicitly
        // set to null therefore passes here; underImageBadges then fails at bind on its !!.
        if (!setFlags.get(29)) {
            throw IllegalStateException("A value is required for underImageBadges")
        }
        if (!setFlags.get(47)) {
            throw IllegalStateException("A value is required for packSizePositionAndVisibility")
        }
        if (!setFlags.get(63)) {
            throw IllegalStateException("A value is required for productTitleText")
        }
        if (!setFlags.get(0)) {
            throw IllegalStateException("A value is required for setImpression")
        }
        if (!setFlags.get(31)) {
            throw IllegalStateException("A value is required for cardMargin")
        }
        if (!setFlags.get(1)) {
            throw IllegalStateException("A value is required for setProductId")
        }
        if (!setFlags.get(34)) {
            throw IllegalStateException("A value is required for productCardPriorityBadge")
        }
        if (!setFlags.get(68)) {
            throw IllegalStateException("A value is required for currentPriceText")
        }
        if (!setFlags.get(74)) {
            throw IllegalStateException("A value is required for contentDescription")
        }
        if (!setFlags.get(37)) {
            throw IllegalStateException("A value is required for setAlternativesButtonState")
        }
    }

    /**
     * Builds the view in code, not from a layout id. It creates a ProductCardView, inflates the
     * card layout into it, looks up each child the binding needs, and stores the resulting binding
     * on the view before returning it.
     */
    final override fun buildView(group: ViewGroup): View {
        val context = group.context
        val view = ProductCardView(context, null, 0)
        // The view is passed as the parent with attachToRoot false, so the inflated root gets
        // layout params generated by the view. It is then added explicitly.
        val root = LayoutInflater.from(context).inflate(2131493211, view, false)
        view.addView(root)
        // Looks up every required child of the inflated layout; the first missing one is reported below
        var id = 2131296450
        // The do-while(false) loop exists only so that break can jump to the error path. Before
        // each lookup, id holds the id being searched. If the third lookup returns null, for
        // example, id still holds the third id, and the error below names that resource.
        do {
            val alternativeProductsButton = ViewBindings.findChildViewById<AlternativeProductsButton>(root, id) ?: break
            id = 2131296693
            val counter = ViewBindings.findChildViewById<SmallCounter>(root, id) ?: break
            id = 2131296696
            val countryOfOrigin = ViewBindings.findChildViewById<OldBadge>(root, id) ?: break
            id = 2131296697
            // This result is discarded, but the lookup still breaks out if the child is missing,
            // so the layout must contain it. The same holds for the other lookups whose result is
            // not kept.
            ViewBindings.findChildViewById<FrameLayout>(root, id) ?: break
            id = 2131296890
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break
            id = 2131296891
            val cardView = ViewBindings.findChildViewById<MaterialCardView>(root, id) ?: break
            id = 2131296892
            val fopDivider = ViewBindings.findChildViewById<View>(root, id) ?: break
            id = 2131296893
            val fopFavoriteIcon = ViewBindings.findChildViewById<ImageView>(root, id) ?: break
            id = 2131296894
            val fopFeaturedLabel = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296895
            val fopGrossPrice = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296896
            val fopItemCostPerUnit = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296897
            val fopItemImage = ViewBindings.findChildViewById<ImageView>(root, id) ?: break
            id = 2131296898
            val label = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296899
            val fopItemTitle = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296900
            val secondaryIcon = ViewBindings.findChildViewById<ImageView>(root, id) ?: break
            id = 2131296901
            val fopListIcon = ViewBindings.findChildViewById<ImageView>(root, id) ?: break
            id = 2131296902
            val fopOldPrice = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296903
            val fopPackSize = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296904
            val fopPrice = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296905
            val fopReferencePrice = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131296906
            val fopRegularIcon = ViewBindings.findChildViewById<ImageView>(root, id) ?: break
            id = 2131296907
            val fopUnderImageBadges = ViewBindings.findChildViewById<FopUnderImageBadgesLayoutView>(root, id) ?: break
            id = 2131297028
            val lastBoughtLabel = ViewBindings.findChildViewById<OldBadge>(root, id) ?: break
            id = 2131297034
            val middleContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break
            id = 2131297037
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break
            id = 2131297039
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break
            id = 2131297136
            val missingBanner = ViewBindings.findChildViewById<AlertBanner>(root, id) ?: break
            id = 2131297149
            val moreButton = ViewBindings.findChildViewById<ImageButton>(root, id) ?: break
            id = 2131297208
            val nextToPriceCostPerUnit = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131297209
            val nextToPricePackSize = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131297263
            val orderQuantity = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            id = 2131297345
            val secondaryBadge = ViewBindings.findChildViewById<OldBadge>(root, id) ?: break
            id = 2131297346
            val footerLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break
            id = 2131297347
            val backgroundLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: break
            id = 2131297418
            val quickAddButton = ViewBindings.findChildViewById<MaterialButton>(root, id) ?: break
            id = 2131297422
            val ratingBadge = ViewBindings.findChildViewById<OldRatingBadge>(root, id) ?: break
            id = 2131297627
            val secondaryBanner = ViewBindings.findChildViewById<AlertBanner>(root, id) ?: break
            id = 2131297747
            ViewBindings.findChildViewById<Barrier>(root, id) ?: break
            id = 2131297769
            val typicallyLabel = ViewBindings.findChildViewById<TextView>(root, id) ?: break
            // The cast requires the inflated root to be a FrameLayout, otherwise it throws
            // ClassCastException. Each argument is a child found above, in the order the binding's
            // constructor takes them.
            val binding = ProductCardBinding(
                root as FrameLayout,
                alternativeProductsButton, counter, countryOfOrigin, constraintLayout, cardView,
                fopDivider, fopFavoriteIcon, fopFeaturedLabel, fopGrossPrice, fopItemCostPerUnit,
                fopItemImage, label, fopItemTitle, secondaryIcon, fopListIcon,
                fopOldPrice, fopPackSize, fopPrice, fopReferencePrice, fopRegularIcon,
                fopUnderImageBadges, lastBoughtLabel, middleContainer, missingBanner,
                moreButton, nextToPriceCostPerUnit, nextToPricePackSize, orderQuantity, secondaryBadge,
                footerLayout, backgroundLayout, quickAddButton, ratingBadge,
                secondaryBanner, typicallyLabel
            )
            view.binding = binding
            // The card spans the parent's width and takes the height its content needs.
            view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return view
        } while (false)
        // This is reached only through a break, so id names the first child that was not found.
        // getResourceName turns it into a readable resource name for the exception message.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The view is always built in buildView, so this model has no layout resource to report.
     */
    final override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * A fixed view type is returned, because the default would come from the layout, which
     * getDefaultLayout cannot supply.
     */
    final override fun getViewType(): Int {
        return 0
    }

    /**
     * The body is empty, so changes in visible percentage or edges are ignored. Only the state
     * changes in onVisibilityStateChanged reach a listener.
     */
    final override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleTop: Int,
        visibleBottom: Int,
        view: ProductCardView
    ) {
    }

    /**
     * The view is handed on as is. Nothing happens when no visibility
     * listener is set.
     */
    final override fun onVisibilityStateChanged(visibilityState: Int, view: ProductCardView) {
        visibilityStateListener?.onVisibilityStateChanged(this, view, visibilityState)
    }

    /**
     * Clears every listener and callback the binds attached, so a recycled view holds no reference
     * to this model's handlers and cannot call them. Text, visibility and sizes are left as they
     * are, and the next bind overwrites them.
     */
    final override fun unbind(view: ProductCardView) {
        view.binding.counter.callbacks = null
        view.binding.cardView.setOnClickListener(null)
        view.setPromotionClickListener(null)
        view.setTopBarIconsClickListener(null)
        view.setAccessibilityFocusListener(null)
        view.setAlternativeProductsButtonCallback(null)
        view.binding.addButton.setOnClickListener(null)
        view.binding.moreButton.setOnClickListener(null)
    }

    /**
     * Combines the base model's hash with every attribute in a fixed order, multiplying by 31
     * between steps. Int overflow wraps silently. Listeners add 1 if set and 0 if null, and
     * booleans add 1 or 0. For example, with favourite true the running value gains 1 before the
     * next multiplication.
     */
    final override fun hashCode(): Int {
        var result = super.hashCode()
        // The first two steps multiply by 31³ and 31² instead of 31. Any change to the order or
        // the set of attributes changes every hash, and the change checks rely on that.
        result = 31 * 31 * 31 * result + (if (visibilityStateListener == null) 0 else 1)
        result = 31 * 31 * result + (if (impression != null) impression.hashCode() else 0)
        result = 31 * result + (if (productId != null) productId.hashCode() else 0)
        result = 31 * result + (if (regularItem != null) regularItem.hashCode() else 0)
        result = 31 * result + selectedBackgroundColor
        result = 31 * result + basketQuantity
        result = 31 * result + (if (favourite) 1 else 0)
        result = 31 * result + (if (list) 1 else 0)
        result = 31 * result + (if (regular) 1 else 0)
        result = 31 * result + productTitleTextAppearance
        result = 31 * result + (if (showPromotionText) 1 else 0)
        result = 31 * result + packSizeTextAppearance
        result = 31 * result + referencePriceTextAppearance
        result = 31 * result + unitPriceTextAppearance
        result = 31 * result + (if (showOldPriceText) 1 else 0)
        result = 31 * result + grossPriceTextAppearance
        result = 31 * result + (if (showGrossPriceText) 1 else 0)
        result = 31 * result + (if (unavailableText != null) unavailableText.hashCode() else 0)
        result = 31 * result + unavailableAccessibility
        result = 31 * result + (if (showMaxQuantityReached) 1 else 0)
        result = 31 * result + (if (alternativesRemoveOnly) 1 else 0)
        result = 31 * result + (if (counterButtonEnabled) 1 else 0)
        result = 31 * result + (if (showTypicallyLabel) 1 else 0)
        result = 31 * result + typicallyLabelColor
        result = 31 * result + typicallyLabelTextAppearance
        result = 31 * result + (if (showMissingBanner) 1 else 0)
        result = 31 * result + (if (substituteStatus != null) substituteStatus.hashCode() else 0)
        result = 31 * result + (if (showTimeRestrictionBanner) 1 else 0)
        // Both 0.0f and -0.0f compare equal to +0.0f here, so both hash to 0. Any other alpha
        // contributes its raw bits. equals still tells the two zeros apart, which is allowed,
        // since unequal models may share a hash.
        result = 31 * result + (if (cardViewForegroundAlpha != +0.0f) java.lang.Float.floatToIntBits(cardViewForegroundAlpha) else 0)
        result = 31 * result + (if (showFeaturedLabel) 1 else 0)
        result = 31 * result + (if (underImageBadges != null) underImageBadges.hashCode() else 0)
        result = 31 * result + (if (showPrices != null) showPrices.hashCode() else 0)
        result = 31 * result + (if (cardMargin != null) cardMargin.hashCode() else 0)
        result = 31 * result + (if (lastBought != null) lastBought.hashCode() else 0)
        result = 31 * result + (if (ratingBadge != null) ratingBadge.hashCode() else 0)
        result = 31 * result + (if (productCardPriorityBadge != null) productCardPriorityBadge.hashCode() else 0)
        result = 31 * result + (if (countryOfOriginText != null) countryOfOriginText.hashCode() else 0)
        result = 31 * result + countryOfOriginTextAppearance
        result = 31 * result + (if (alternativesButtonState != null) alternativesButtonState.hashCode() else 0)
        result = 31 * result + (if (showAlternativesButton) 1 else 0)
        result = 31 * result + (if (showQuickAddButton) 1 else 0)
        result = 31 * result + oldPriceTextAppearance
        result = 31 * result + imageSize
        result = 31 * result + bottomButtonsHeight
        result = 31 * result + titleNumberOfLines
        result = 31 * result + promotionNumberOfLines
        result = 31 * result + (if (showLastBought) 1 else 0)
        result = 31 * result + (if (showRatingBadge) 1 else 0)
        result = 31 * result + (if (packSizePositionAndVisibility != null) packSizePositionAndVisibility.hashCode() else 0)
        result = 31 * result + (if (showCountryOfOrigin) 1 else 0)
        result = 31 * result + priceTextAppearance
        result = 31 * result + iconOnlyButtonWidth
        result = 31 * result + (if (showMoreButton) 1 else 0)
        result = 31 * result + productCardShadow
        result = 31 * result + (if (productCardBorder != null) productCardBorder.hashCode() else 0)
        result = 31 * result + (if (productCardPadding != null) productCardPadding.hashCode() else 0)
        result = 31 * result + (if (leftContainerPadding != null) leftContainerPadding.hashCode() else 0)
        result = 31 * result + (if (rightContainerPadding != null) rightContainerPadding.hashCode() else 0)
        result = 31 * result + (if (leftContainerWidth != null) leftContainerWidth.hashCode() else 0)
        result = 31 * result + (if (containerDividerVisibility != null) containerDividerVisibility.hashCode() else 0)
        result = 31 * result + (if (legalBadge != null) legalBadge.hashCode() else 0)
        result = 31 * result + referencePriceVisibility
        // These text attributes are never null, so their hash codes are added without a null
        // check.
        result = 31 * result + orderItemQuantity.hashCode()
        result = 31 * result + itemImageUrl.hashCode()
        result = 31 * result + productTitleText.hashCode()
        result = 31 * result + promotionText.hashCode()
        result = 31 * result + packSizeText.hashCode()
        result = 31 * result + referencePriceText.hashCode()
        result = 31 * result + unitPriceText.hashCode()
        result = 31 * result + currentPriceText.hashCode()
        result = 31 * result + oldPriceText.hashCode()
        result = 31 * result + grossPriceText.hashCode()
        result = 31 * result + missingBannerText.hashCode()
        result = 31 * result + timeRestrictedText.hashCode()
        result = 31 * result + orderQuantityAccessibilityDescription.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + countryOfOriginAccessibilityDescription.hashCode()
        // Only presence counts. Two models whose listeners do different things but are both set
        // hash the same.
        result = 31 * result + (if (counterListener != null) 1 else 0)
        result = 31 * result + (if (fopClickListener != null) 1 else 0)
        result = 31 * result + (if (promotionClickListener != null) 1 else 0)
        result = 31 * result + (if (topBarIconsClickListener != null) 1 else 0)
        result = 31 * result + (if (accessibilityFocusListener != null) 1 else 0)
        result = 31 * result + (if (alternativeProductsButtonCallback != null) 1 else 0)
        result = 31 * result + (if (quickAddClickListener != null) 1 else 0)
        result = 31 * result + if (moreClickListener != null) 1 else 0
        return result
    }

    /**
     * Checks the base model's equality first, then each attribute in the same order as hashCode.
     * It returns false at the first difference. Listeners and callbacks only have to agree on
     * being null or set.
     */
    final override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is ProductCardViewModel_) return false
        if (!super.equals(other)) return false
        // This is the nullness-only rule for listeners, the same one hashCode uses.
        if (visibilityStateListener == null != (other.visibilityStateListener == null)) {
            return false
        }
        // Each nullable attribute is equal when both values are null, or when the first is
        // non-null and equal to the other's value.
        if (if (impression != null) impression != other.impression else other.impression != null) return false
        if (if (productId != null) productId != other.productId else other.productId != null) return false
        if (if (regularItem != null) regularItem != other.regularItem else other.regularItem != null) return false
        if (selectedBackgroundColor != other.selectedBackgroundColor) return false
        if (basketQuantity != other.basketQuantity) return false
        if (favourite != other.favourite) return false
        if (list != other.list) return false
        if (regular != other.regular) return false
        if (productTitleTextAppearance != other.productTitleTextAppearance) return false
        if (showPromotionText != other.showPromotionText) return false
        if (packSizeTextAppearance != other.packSizeTextAppearance) return false
        if (referencePriceTextAppearance != other.referencePriceTextAppearance) return false
        if (unitPriceTextAppearance != other.unitPriceTextAppearance) return false
        if (showOldPriceText != other.showOldPriceText) return false
        if (grossPriceTextAppearance != other.grossPriceTextAppearance) return false
        if (showGrossPriceText != other.showGrossPriceText) return false
        if (if (unavailableText != null) unavailableText != other.unavailableText else other.unavailableText != null) return false
        if (unavailableAccessibility != other.unavailableAccessibility) return false
        if (showMaxQuantityReached != other.showMaxQuantityReached) return false
        if (alternativesRemoveOnly != other.alternativesRemoveOnly) return false
        if (counterButtonEnabled != other.counterButtonEnabled) return false
        if (showTypicallyLabel != other.showTypicallyLabel) return false
        if (typicallyLabelColor != other.typicallyLabelColor) return false
        if (typicallyLabelTextAppearance != other.typicallyLabelTextAppearance) return false
        if (showMissingBanner != other.showMissingBanner) return false
        if (if (substituteStatus != null) substituteStatus != other.substituteStatus else other.substituteStatus != null) return false
        if (showTimeRestrictionBanner != other.showTimeRestrictionBanner) return false
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, and the diffing bind
        // uses the same comparison.
        if (java.lang.Float.compare(other.cardViewForegroundAlpha, cardViewForegroundAlpha) != 0) return false
        if (showFeaturedLabel != other.showFeaturedLabel) return false
        if (if (underImageBadges != null) underImageBadges != other.underImageBadges else other.underImageBadges != null) return false
        if (if (showPrices != null) showPrices != other.showPrices else other.showPrices != null) return false
        if (if (cardMargin != null) cardMargin != other.cardMargin else other.cardMargin != null) return false
        if (if (lastBought != null) lastBought != other.lastBought else other.lastBought != null) return false
        if (if (ratingBadge != null) ratingBadge != other.ratingBadge else other.ratingBadge != null) return false
        if (if (productCardPriorityBadge != null) productCardPriorityBadge != other.productCardPriorityBadge else other.productCardPriorityBadge != null) return false
        if (if (countryOfOriginText != null) countryOfOriginText != other.countryOfOriginText else other.countryOfOriginText != null) return false
        if (countryOfOriginTextAppearance != other.countryOfOriginTextAppearance) return false
        if (if (alternativesButtonState != null) alternativesButtonState != other.alternativesButtonState else other.alternativesButtonState != null) return false
        if (showAlternativesButton != other.showAlternativesButton) return false
        if (showQuickAddButton != other.showQuickAddButton) return false
        if (oldPriceTextAppearance != other.oldPriceTextAppearance) return false
        if (imageSize != other.imageSize) return false
        if (bottomButtonsHeight != other.bottomButtonsHeight) return false
        if (titleNumberOfLines != other.titleNumberOfLines) return false
        if (promotionNumberOfLines != other.promotionNumberOfLines) return false
        if (showLastBought != other.showLastBought) return false
        if (showRatingBadge != other.showRatingBadge) return false
        if (if (packSizePositionAndVisibility != null) packSizePositionAndVisibility != other.packSizePositionAndVisibility else other.packSizePositionAndVisibility != null) return false
        if (showCountryOfOrigin != other.showCountryOfOrigin) return false
        if (priceTextAppearance != other.priceTextAppearance) return false
        if (iconOnlyButtonWidth != other.iconOnlyButtonWidth) return false
        if (showMoreButton != other.showMoreButton) return false
        if (productCardShadow != other.productCardShadow) return false
        if (if (productCardBorder != null) productCardBorder != other.productCardBorder else other.productCardBorder != null) return false
        if (if (productCardPadding != null) productCardPadding != other.productCardPadding else other.productCardPadding != null) return false
        if (if (leftContainerPadding != null) leftContainerPadding != other.leftContainerPadding else other.leftContainerPadding != null) return false
        if (if (rightContainerPadding != null) rightContainerPadding != other.rightContainerPadding else other.rightContainerPadding != null) return false
        if (if (leftContainerWidth != null) leftContainerWidth != other.leftContainerWidth else other.leftContainerWidth != null) return false
        if (if (containerDividerVisibility != null) containerDividerVisibility != other.containerDividerVisibility else other.containerDividerVisibility != null) return false
        if (if (legalBadge != null) legalBadge != other.legalBadge else other.legalBadge != null) return false
        if (referencePriceVisibility != other.referencePriceVisibility) return false
        // The null branch is never taken for these fields, because they are created non-null. The
        // comparison comes down to StringAttributeData equality.
        if (if (orderItemQuantity != null) orderItemQuantity != other.orderItemQuantity else other.orderItemQuantity != null) return false
        if (if (itemImageUrl != null) itemImageUrl != other.itemImageUrl else other.itemImageUrl != null) return false
        if (if (productTitleText != null) productTitleText != other.productTitleText else other.productTitleText != null) return false
        if (if (promotionText != null) promotionText != other.promotionText else other.promotionText != null) return false
        if (if (packSizeText != null) packSizeText != other.packSizeText else other.packSizeText != null) return false
        if (if (referencePriceText != null) referencePriceText != other.referencePriceText else other.referencePriceText != null) return false
        if (if (unitPriceText != null) unitPriceText != other.unitPriceText else other.unitPriceText != null) return false
        if (if (currentPriceText != null) currentPriceText != other.currentPriceText else other.currentPriceText != null) return false
        if (if (oldPriceText != null) oldPriceText != other.oldPriceText else other.oldPriceText != null) return false
        if (if (grossPriceText != null) grossPriceText != other.grossPriceText else other.grossPriceText != null) return false
        if (if (missingBannerText != null) missingBannerText != other.missingBannerText else other.missingBannerText != null) return false
        if (if (timeRestrictedText != null) timeRestrictedText != other.timeRestrictedText else other.timeRestrictedText != null) return false
        if (if (orderQuantityAccessibilityDescription != null) orderQuantityAccessibilityDescription != other.orderQuantityAccessibilityDescription else other.orderQuantityAccessibilityDescription != null) return false
        if (if (contentDescription != null) contentDescription != other.contentDescription else other.contentDescription != null) return false
        if (if (countryOfOriginAccessibilityDescription != null) countryOfOriginAccessibilityDescription != other.countryOfOriginAccessibilityDescription else other.countryOfOriginAccessibilityDescription != null) return false
        // Callbacks and click listeners follow the same nullness-only rule, which keeps equals
        // matching hashCode and the diffing bind.
        if (counterListener == null != (other.counterListener == null)) {
            return false
        }
        if (fopClickListener == null != (other.fopClickListener == null)) {
            return false
        }
        if (promotionClickListener == null != (other.promotionClickListener == null)) {
            return false
        }
        if (topBarIconsClickListener == null != (other.topBarIconsClickListener == null)) {
            return false
        }
        if (accessibilityFocusListener == null != (other.accessibilityFocusListener == null)) {
            return false
        }
        if (alternativeProductsButtonCallback == null != (other.alternativeProductsButtonCallback == null)) {
            return false
        }
        if (quickAddClickListener == null != (other.quickAddClickListener == null)) {
            return false
        }
        return if (moreClickListener == null != (other.moreClickListener == null)) {
            false
        } else true
    }

    /**
     * Lists the attributes with labels that pair a name and a type, then appends the base model's
     * text. Some labels differ from the field names, for example unavailable_String for
     * unavailableText and productCardLastBought_CharSequence for lastBought. Listeners are printed
     * with their own toString, but visibilityStateListener and accessibilityFocusListener are not
     * printed.
     */
    final override fun toString(): String {
        return "ProductCardViewModel_{" +
            "impression_ProductInfo=" + impression +
            ", productId_ProductId=" + productId +
            ", regularItem_Regular=" + regularItem +
            ", selectedBackgroundColor_Int=" + selectedBackgroundColor +
            ", basketQuantity_Int=" + basketQuantity +
            ", favourite_Boolean=" + favourite +
            ", list_Boolean=" + list +
            ", regular_Boolean=" + regular +
            ", productTitleTextAppearance_Int=" + productTitleTextAppearance +
            ", showPromotionText_Boolean=" + showPromotionText +
            ", packSizeTextAppearance_Int=" + packSizeTextAppearance +
            ", referencePriceTextAppearance_Int=" + referencePriceTextAppearance +
            ", unitPriceTextAppearance_Int=" + unitPriceTextAppearance +
            ", showOldPriceText_Boolean=" + showOldPriceText +
            ", grossPriceTextAppearance_Int=" + grossPriceTextAppearance +
            ", showGrossPriceText_Boolean=" + showGrossPriceText +
            ", unavailable_String=" + unavailableText +
            ", unavailableAccessibility_Int=" + unavailableAccessibility +
            ", showMaxQuantityReached_Boolean=" + showMaxQuantityReached +
            ", alternativesRemoveOnly_Boolean=" + alternativesRemoveOnly +
            ", counterButtonEnabled_Boolean=" + counterButtonEnabled +
            ", showTypicallyLabel_Boolean=" + showTypicallyLabel +
            ", typicallyLabelColor_Int=" + typicallyLabelColor +
            ", typicallyLabelTextAppearance_Int=" + typicallyLabelTextAppearance +
            ", showMissingBanner_Boolean=" + showMissingBanner +
            ", substituteStatus_SubstituteStatus=" + substituteStatus +
            ", showTimeRestrictionBanner_Boolean=" + showTimeRestrictionBanner +
            ", cardViewForegroundAlpha_Float=" + cardViewForegroundAlpha +
            ", showFeaturedLabel_Boolean=" + showFeaturedLabel +
            ", underImageBadges_UnderImageBadges=" + underImageBadges +
            ", showPrices_Boolean=" + showPrices +
            ", cardMargin_Margins=" + cardMargin +
            ", productCardLastBought_CharSequence=" + lastBought +
            ", ratingBadge_RatingBadgeState=" + ratingBadge +
            ", productCardPriorityBadge_ProductCardPriorityBadge=" + productCardPriorityBadge +
            ", countryOfOriginText_CharSequence=" + countryOfOriginText +
            ", countryOfOriginTextAppearance_Int=" + countryOfOriginTextAppearance +
            ", alternativesButtonState_ViewState=" + alternativesButtonState +
            ", showAlternativesButton_Boolean=" + showAlternativesButton +
            ", showQuickAddButton_Boolean=" + showQuickAddButton +
            ", oldPriceTextAppearance_Int=" + oldPriceTextAppearance +
            ", imageSize_Int=" + imageSize +
            ", bottomButtonsHeight_Int=" + bottomButtonsHeight +
            ", titleNumberOfLines_Int=" + titleNumberOfLines +
            ", promotionNumberOfLines_Int=" + promotionNumberOfLines +
            ", showLastBought_Boolean=" + showLastBought +
            ", showRatingBadge_Boolean=" + showRatingBadge +
            ", packSizePositionAndVisibility_PackSizePositionAndVisibility=" + packSizePositionAndVisibility +
            ", showCountryOfOrigin_Boolean=" + showCountryOfOrigin +
            ", priceTextAppearance_Int=" + priceTextAppearance +
            ", iconOnlyButtonWidth_Int=" + iconOnlyButtonWidth +
            ", showMoreButton_Boolean=" + showMoreButton +
            ", productCardShadow_Int=" + productCardShadow +
            ", productCardBorder_ProductCardBorder=" + productCardBorder +
            ", productCardPadding_ContainerPaddingsInPx=" + productCardPadding +
            ", leftContainerPadding_ContainerPaddingsInPx=" + leftContainerPadding +
            ", rightContainerPadding_ContainerPaddingsInPx=" + rightContainerPadding +
            ", leftContainerWidth_Integer=" + leftContainerWidth +
            ", containerDividerVisibility_Boolean=" + containerDividerVisibility +
            ", legalBadge_LegalBadge=" + legalBadge +
            ", referencePriceVisibility_Int=" + referencePriceVisibility +
            ", orderItemQuantity_StringAttributeData=" + orderItemQuantity +
            ", itemImageUrl_StringAttributeData=" + itemImageUrl +
            ", productTitleText_StringAttributeData=" + productTitleText +
            ", promotionText_StringAttributeData=" + promotionText +
            ", packSizeText_StringAttributeData=" + packSizeText +
            ", referencePriceText_StringAttributeData=" + referencePriceText +
            ", unitPriceText_StringAttributeData=" + unitPriceText +
            ", currentPriceText_StringAttributeData=" + currentPriceText +
            ", oldPriceText_StringAttributeData=" + oldPriceText +
            ", grossPriceText_StringAttributeData=" + grossPriceText +
            ", missingBannerText_StringAttributeData=" + missingBannerText +
            ", timeRestrictedText_StringAttributeData=" + timeRestrictedText +
            ", orderQuantityAccessibilityDescription_StringAttributeData=" +
            orderQuantityAccessibilityDescription +
            ", contentDescription_StringAttributeData=" + contentDescription +
            ", countryOfOriginAccessibilityDescription_StringAttributeData=" +
            countryOfOriginAccessibilityDescription +
            ", counterListener_Callbacks=" + counterListener +
            ", fopClickListener_OnClickListener=" + fopClickListener +
            ", promotionClickListener_OnClickListener=" + promotionClickListener +
            ", topBarIconsClickListener_OnClickListener=" + topBarIconsClickListener +
            ", alternativeProductsButtonCallback_Callbacks=" + alternativeProductsButtonCallback +
            ", quickAddClickListener_OnClickListener=" + quickAddClickListener +
            ", moreClickListener_OnClickListener=" + moreClickListener +
            "}" +
            super.toString()
    }
}

/**
 * The badges in the form FopUnderImageBadgesLayoutView shows them: the guaranteed life with its
 * description, and at most maxNumberOfIcons icon attributes (all of them when null).
 */
private fun UnderImageBadges.toBadgeList(): FopUnderImageBadgesLayoutView.UnderImageBadges {
    // Keeps the icon attributes of either IconAttribute type. The one imported at the top is kept
    // as it is, while the core domain type is rebuilt from its icon and label. Elements of any
    // other type are dropped, and the original order is kept.
    val icons = iconAttributes.mapNotNull {
        when (it) {
            is IconAttribute -> it
            is com.renmero.mobile.android.core.common.domain.model.IconAttribute -> IconAttribute(it.icon, it.label)
            else -> null
        }
    }
    // depositPrice is always null here. For the icons, take keeps the first maxNumberOfIcons
    // elements: with five icons and a limit of 3, the first three remain, and a limit of 0 gives
    // an empty list. A negative limit makes take throw IllegalArgumentException.
    return FopUnderImageBadgesLayoutView.UnderImageBadges(
        depositPrice = null,
        guaranteedLife = guaranteedLifeText,
        guaranteedLifeDescription = guaranteedLifeDescription,
        iconAttributes = maxNumberOfIcons?.let { icons.take(it) } ?: icons
    )
}
