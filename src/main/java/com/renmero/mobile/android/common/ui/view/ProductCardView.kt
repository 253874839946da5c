package com.renmero.mobile.android.common.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.util.image.loadImageInto
import com.renmero.mobile.android.databinding.ProductCardBinding
import com.renmero.mobile.android.lib.product.domain.model.ContainerPaddingsInPx
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.domain.model.PackSizePositionAndVisibility
import com.renmero.mobile.android.lib.product.domain.model.ProductCardBorder
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton

/**
 * The classic product card. ProductCardViewModel_ inflates the product_card layout into it, sets
 * [binding] and binds the card's values, through the binding's views and the setters below.
 *
 * The binding's fields are named by its constructor's parameter order; the views they hold are:
 * badge = country of origin, contentView = divider, image = favourite icon, title = featured label,
 * subtitle = gross price, price = cost per unit, icon = item image, description = item title,
 * thumbnail = secondary (legal badge) icon, secondaryImage = list icon, quantityText = old price,
 * unitPriceText = pack size, oldPriceText = price, badgeText = reference price,
 * secondaryIcon = regular icon, badgesLayout = under image badges, promoBadge = last bought label,
 * promoLayout = middle container, alertBanner = missing banner, footerText / footerSubtext = cost per
 * unit / pack size next to the price, footerLabel = order quantity, footerBadge = secondary
 * (priority) badge, bottomLayout = background layout, addButton = quick add button,
 * warningBanner = secondary (substitute status) banner, bottomText = typically label.
 */
class ProductCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ProductCardBinding

    /** The product as reported when the card is seen. */
    var impression: ProductInfo? = null
        private set

    var productId: ProductId? = null
        private set

    var regularItem: Regular? = null
        private set

    fun setImpression(impression: ProductInfo?) {
        this.impression = impression
    }

    fun setProductId(productId: ProductId?) {
        this.productId = productId
    }

    fun setRegularItem(regularItem: Regular?) {
        this.regularItem = regularItem
    }

    fun setLegalBadge(badge: LegalBadge?) = binding.run {
        // Shown only when the badge exists and show is true.
        thumbnail.isVisible = badge != null && badge.show
        badge?.let {
            thumbnail.loadImageInto(it.iconImageUrl, null)
            thumbnail.contentDescription = it.label
        }
    }

    fun setPromotionClickListener(listener: OnClickListener?) {
        binding.label.setOnClickListener(listener)
    }

    /** The favourite, list and regular icons share one listener. */
    fun setTopBarIconsClickListener(listener: OnClickListener?) = binding.run {
        image.setOnClickListener(listener)
        secondaryImage.setOnClickListener(listener)
        secondaryIcon.setOnClickListener(listener)
    }

    /** Called each time the card gains accessibility focus; null stops it. */
    fun setAccessibilityFocusListener(listener: (() -> Unit)?) {
        binding.cardView.accessibilityDelegate = listener?.let {
            object : View.AccessibilityDelegate() {
                override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                    if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                        it()
                    }
                    return super.performAccessibilityAction(host, action, args)
                }
            }
        }
    }

    fun setPackSizePositionAndVisibility(packSizePositionAndVisibility: PackSizePositionAndVisibility?) {
        val value = packSizePositionAndVisibility ?: return
        binding.run {
            // mapped by declaration order of PackSizeAndUnitCostPosition: next to the price, then
            // under the title
            val nextToPrice = value.position.ordinal == 0
            price.isVisible = !nextToPrice
            unitPriceText.isVisible = !nextToPrice
            footerSubtext.isVisible = nextToPrice
            footerText.isVisible = nextToPrice

            // Hiding prices overrides whichever pair the position showed.
            if (!value.shouldDisplayPrices) {
                price.isVisible = false
                unitPriceText.isVisible = false
                footerSubtext.isVisible = false
                footerText.isVisible = false
            }
        }
    }

    fun setCardMargin(margins: Margins?) {
        margins ?: return
        // The horizontal margin is used for start and end alike.
        val margin = resources.getDimensionPixelSize(margins.horizontalResId)
        val verticalMargin = resources.getDimensionPixelSize(margins.verticalResId)
        val layoutParams = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(margin, verticalMargin, margin, verticalMargin)
        binding.cardView.layoutParams = layoutParams
    }

    fun setProductCardBorder(border: ProductCardBorder?) = binding.run {
        // Width and colour apply only when present; the colour value is a colour resource id.
        border?.px?.let { cardView.strokeWidth = it }
        border?.color?.let { cardView.setStrokeColor(ContextCompat.getColor(context, it)) }
    }

    fun setProductCardPriorityBadge(badge: ProductCardPriorityBadge?) {
        binding.footerBadge.apply {
            // A null text hides the badge and clears the text, so a reused view shows no stale label.
            isVisible = badge?.text != null
            text = badge?.text ?: ""
            contentDescription = badge?.contentDescription
            badge?.let { variant = it.variant }
        }
    }

    fun setAlternativeProductsButtonCallback(callbacks: AlternativeProductsButton.Callbacks?) {
        binding.alternativeProductsButton.setCallbacks(callbacks)
    }

    fun setAlternativesButtonState(state: AlternativeProductsButton.ViewState?) {
        state?.let { binding.alternativeProductsButton.setState(it) }
    }

    /** The alternatives button replaces the counter; they are never shown together. */
    fun setShowAlternativesButton(show: Boolean) = binding.run {
        alternativeProductsButton.isVisible = show
        counter.isVisible = !show
    }

    fun setSubstituteStatus(status: SubstituteStatus?) {
        binding.warningBanner.run {
            isVisible = status != null
            status?.let {
                setStatus(
                    when (it) {
                        SubstituteStatus.ACCEPTED -> AlertBanner.Status.SUCCESS
                        SubstituteStatus.BEFORE_DELIVERY, SubstituteStatus.REJECTED -> AlertBanner.Status.ALERT
                    }
                )
                setMessage(context.getText(it.textResId))
            }
        }
    }

    /** A null padding leaves the current one; a missing side becomes 0. */
    fun setProductCardPadding(padding: ContainerPaddingsInPx?) {
        padding?.let { binding.cardView.setContentPadding(it.left ?: 0, it.top ?: 0, it.right ?: 0, it.bottom ?: 0) }
    }

    /** The left container is the footer with the counter and buttons (its width is set by the model too). */
    fun setLeftContainerPadding(padding: ContainerPaddingsInPx?) {
        padding?.let { binding.footerLayout.setPadding(it.left ?: 0, it.top ?: 0, it.right ?: 0, it.bottom ?: 0) }
    }

    /** The right container is the middle container with the prices and product details. */
    fun setRightContainerPadding(padding: ContainerPaddingsInPx?) {
        padding?.let { binding.promoLayout.setPadding(it.left ?: 0, it.top ?: 0, it.right ?: 0, it.bottom ?: 0) }
    }

    /** An empty quantity hides the label. */
    fun setOrderItemQuantity(quantity: CharSequence?) = binding.run {
        footerLabel.isVisible = !quantity.isNullOrEmpty()
        footerLabel.text = quantity
    }
}
