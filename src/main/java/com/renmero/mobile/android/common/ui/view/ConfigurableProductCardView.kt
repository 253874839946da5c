/*
 * Renders one product card: image, prices, badges, counter and add controls, and alternatives
 * buttons, plus a banner image that can be shown in the card's place. Epoxy generates a model from
 * the annotated class and calls the @ModelProp setters when binding it. Every setter goes through
 * binding, so binding must be assigned before any setter runs. Some views are written by more than
 * one setter, so the last call wins: smallAddButton by setSimilarProductsButtonVisible and
 * setControlsContainer, and the banner and card containers by setVisible and setBannerContent.
 * Banner images are fetched through the injected bannerImageLoader, and each load ends by
 * requesting a new layout.
 */
package com.renmero.mobile.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.util.image.loadImageInto
import com.renmero.mobile.android.databinding.ProductCardConfigBinding
import com.renmero.mobile.android.lib.advertisement.util.BannerImageLoader
import com.renmero.mobile.android.lib.product.domain.model.ContainerPaddingsInPx
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.domain.model.MainPriceDirection
import com.renmero.mobile.android.lib.product.domain.model.PackSizePositionAndVisibility
import com.renmero.mobile.android.lib.product.domain.model.ProductCardBorder
import com.renmero.mobile.android.lib.product.domain.model.ProductCardControlsContainer
import com.renmero.mobile.android.lib.product.ui.composables.setBlurTransformation
import com.renmero.mobile.android.lib.product.ui.model.ImageModel
import com.renmero.mobile.android.lib.product.ui.model.ProductCardPriorityBadge
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@ModelView
class ConfigurableProductCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, styleAttr: Int = 0) :
    Hilt_ConfigurableProductCardView(context, attrs, styleAttr) {

    /**
     * This is lateinit, so reading it before the model sets it throws
     * UninitializedPropertyAccessException.
     */
    @set:ModelProp
    lateinit var impression: ProductInfo

    @set:ModelProp
    lateinit var productId: ProductId

    @set:ModelProp
    var regularItem: Regular? = null

    var retryAction: (() -> Unit)? = null

    /**
     * It is filled in by Hilt during construction, so it must not be read before injection has
     * run.
     */
    @Inject
    lateinit var bannerImageLoader: BannerImageLoader
    lateinit var binding: ProductCardConfigBinding

    /**
     * The same listener goes on the image, the details and the title, so a tap on any of them does
     * the same thing. Passing null clears all three.
     */
    fun setCardClickListener(listener: OnClickListener?) {
        binding.run {
            icon.setOnClickListener(listener)
            detailsContainer.setOnClickListener(listener)
            titleContainer.setOnClickListener(listener)
        }
    }

    fun setCounterVisible(visible: Boolean) {
        val counter = binding.smallAddButton
        // read by the counter at its next quantity update: with 0 items it shows its quick add button
        counter.quickAddWhenEmpty = visible
    }

    /**
     * A null quantity hides the label and clears its text. Any other value shows the label with
     * that text.
     */
    fun setOrderItemQuantity(quantity: CharSequence?) = binding.run {
        orderItemQuantity.isVisible = quantity != null
        orderItemQuantity.text = quantity
    }

    /**
     * The similar products button and the small add button always take opposite states.
     * setControlsContainer also sets smallAddButton, so whichever of the two calls runs last
     * decides its visibility.
     */
    fun setSimilarProductsButtonVisible(visible: Boolean) {
        binding.similarProductsButton.isVisible = visible
        binding.smallAddButton.isVisible = !visible
    }

    fun setTypicallyLabelVisible(visible: Boolean) = binding.run {
        typicallyLabel.isVisible = visible
        columnTypicallyLabel.isVisible = visible
        columnTypicallyLabel.isVisible = visible
    }

    /**
     * With a null status the banner is hidden and its status and message keep their old values.
     * Ordinal 1 maps to SUCCESS, while 0 and 2 both map to ALERT. A status with ordinal 3 or
     * higher throws.
     */
    fun setSubstituteStatus(status: SubstituteStatus?) {
        binding.run {
            substituteStatusBanner.isVisible = status != null
            status?.let { status ->
                // mapped by declaration order of SubstituteStatus
                substituteStatusBanner.setStatus(when (status.ordinal) {
                    0 -> AlertBanner.Status.ALERT
                    1 -> AlertBanner.Status.SUCCESS
                    2 -> AlertBanner.Status.ALERT
                    else -> throw NoWhenBranchMatchedException()
                })
                substituteStatusBanner.setMessage(context.getText(status.textResId))
            }
        }
    }

    /**
     * The price is written to both fopPrice and titleText, so both copies stay in sync. Each
     * view's content description wraps the text in the full price accessibility string.
     */
    fun setCurrentPriceText(currentPriceText: CharSequence) {
        binding.run {
            fopPrice.text = currentPriceText
            fopPrice.contentDescription = fopPrice.context.getString(R.string.accessibility_read_full_price_label, currentPriceText)
            titleText.text = currentPriceText
            titleText.contentDescription = titleText.context.getString(R.string.accessibility_read_full_price_label, currentPriceText)
        }
    }

    /**
     * The same size is used for width and height, so the image is always square. When padding is
     * given, its left, top and right become margins, any null side becomes 0, and the bottom
     * margin is always 0. When padding is null, the old margins stay. The cast throws if the
     * parent's params are not MarginLayoutParams.
     */
    fun setImage(model: ImageModel) {
        binding.run {
            productImage.apply {
                layoutParams.apply {
                    height = model.size
                    width = model.size
                    model.padding?.let {
                        (this as ViewGroup.MarginLayoutParams).setMargins(
                            it.left?.toInt() ?: 0,
                            it.top?.toInt() ?: 0,
                            it.right?.toInt() ?: 0,
                            0
                        )
                    }
                }
            }
        }

        // Coil shows the placeholder while loading and also on failure. Blur is applied only when
        // blurImage is set, using blurPercentage.
        binding.productImage.load(model.url) {
            placeholder(R.drawable.product_image_placeholder)
            error(R.drawable.product_image_placeholder)
            if (model.blurImage) {
                setBlurTransformation(model.blurPercentage)
            }
        }
    }

    /**
     * A null text hides the badge and sets an empty string, so no old text remains on the hidden
     * view.
     */
    fun setPriorityBadge(badge: ProductCardPriorityBadge) {
        binding.promoBadge.apply {
            isVisible = badge.text != null
            text = badge.text ?: ""
            contentDescription = badge.contentDescription
            variant = badge.variant
        }
    }

    /**
     * The badge is visible only when it is non-null and show is true. A badge with show false
     * still loads its icon and label into the hidden view.
     */
    fun setLegalBadge(badge: LegalBadge?) = binding.run {
        legalBadge.isVisible = badge != null && badge.show
        badge?.let {
            legalBadge.loadImageInto(badge.iconImageUrl, null)
            legalBadge.contentDescription = badge.label
        }
    }

    /**
     * Ordinal 0 lays out the price column horizontally and ordinal 1 vertically. Any other ordinal
     * throws.
     */
    fun setMainPriceDirection(mainPriceDirection: MainPriceDirection) = binding.run {
        // mapped by declaration order of MainPriceDirection
        columnLayoutPrice.orientation = when (mainPriceDirection.ordinal) {
            0 -> LinearLayout.HORIZONTAL
            1 -> LinearLayout.VERTICAL
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The text is written to both fopOldPrice and columnOldPrice. Each description uses the "was"
     * price accessibility string.
     */
    fun setOldPrice(oldPrice: CharSequence?) {
        binding.run {
            fopOldPrice.text = oldPrice
            fopOldPrice.contentDescription = fopOldPrice.context.getString(R.string.accessibility_read_was_full_price_label, oldPrice)
            columnOldPrice.text = oldPrice
            columnOldPrice.contentDescription = columnOldPrice.context.getString(R.string.accessibility_read_was_full_price_label, oldPrice)
        }
    }

    /**
     * A null argument leaves the current padding as it is. A null side becomes 0. For example,
     * left 12 and top null give padding (12, 0, right, bottom).
     */
    fun setPricePadding(pricePadding: ContainerPaddingsInPx?) {
        pricePadding?.let {
            binding.priceContainer.setPadding(
                it.left?.toInt() ?: 0,
                it.top?.toInt() ?: 0,
                it.right?.toInt() ?: 0,
                it.bottom?.toInt() ?: 0
            )
        }
    }

    /**
     * The null handling is the same as in setPricePadding, here applied to oldPriceContainer.
     */
    fun setOldPricePadding(oldPricePadding: ContainerPaddingsInPx?) {
        oldPricePadding?.let {
            binding.oldPriceContainer.setPadding(
                it.left?.toInt() ?: 0,
                it.top?.toInt() ?: 0,
                it.right?.toInt() ?: 0,
                it.bottom?.toInt() ?: 0
            )
        }
    }

    /**
     * The null handling is the same as in setPricePadding, here applied to priceRowContainer.
     */
    fun setPriceRowPadding(priceRowPadding: ContainerPaddingsInPx?) {
        priceRowPadding?.let {
            binding.priceRowContainer.setPadding(
                it.left?.toInt() ?: 0,
                it.top?.toInt() ?: 0,
                it.right?.toInt() ?: 0,
                it.bottom?.toInt() ?: 0
            )
        }
    }

    /**
     * The gross price is shown or hidden in both price layouts together.
     */
    fun setGrossPriceVisible(grossPriceVisible: Boolean) = binding.run {
        fopGrossPrice.isVisible = grossPriceVisible
        columnGrossPrice.isVisible = grossPriceVisible
    }

    /**
     * columnPriceSpacer always takes the opposite state to the old price views.
     */
    fun setOldPriceVisible(oldPriceVisible: Boolean) = binding.run {
        fopOldPrice.isVisible = oldPriceVisible
        columnOldPrice.isVisible = oldPriceVisible
        columnPriceSpacer.isVisible = !oldPriceVisible
    }

    /**
     * A null value counts as visible. isInvisible hides the view but keeps its space, so the rest
     * of the card does not move.
     */
    fun setPriceVisible(priceVisible: Boolean?) {
        binding.run {
            val visibilityValue = priceVisible ?: true
            fopPrice.isInvisible = !visibilityValue
            titleText.isInvisible = !visibilityValue
        }
    }

    /**
     * For a non-null listener, updateTouchDelegateArea is posted to the button's message queue, so
     * it runs after the current pass. For null, the parent's touchDelegate is cleared, but only
     * when the parent is a View.
     */
    fun setAddButtonClickListener(listener: OnClickListener?) = binding.run {
        if (listener != null) {
            addButton.post { addButton.updateTouchDelegateArea() }
        } else {
            addButton.parent.let { if (it is View) it else null }?.touchDelegate = null
        }
        addButton.setOnClickListener(listener)
    }

    /**
     * Ordinal 0 shows pack size and unit cost next to the price, and ordinal 1 shows the fop
     * copies instead. Any other ordinal throws. If shouldDisplayPrices is false, all four views
     * end up hidden whatever the position.
     */
    fun setPackSizePositionAndVisibility(packSizePositionAndVisibility: PackSizePositionAndVisibility) = binding.run {
        // mapped by declaration order of PackSizeAndUnitCostPosition
        when (packSizePositionAndVisibility.position.ordinal) {
            0 -> {
                fopItemCostPerUnit.isVisible = false
                fopPackSize.isVisible = false
                nextToPricePackSize.isVisible = true
                nextToPriceCostPerUnit.isVisible = true
            }
            1 -> {
                fopItemCostPerUnit.isVisible = true
                fopPackSize.isVisible = true
                nextToPricePackSize.isVisible = false
                nextToPriceCostPerUnit.isVisible = false
            }
            else -> throw NoWhenBranchMatchedException()
        }

        if (!packSizePositionAndVisibility.shouldDisplayPrices) {
            fopItemCostPerUnit.isVisible = false
            fopPackSize.isVisible = false
            nextToPricePackSize.isVisible = false
            nextToPriceCostPerUnit.isVisible = false
        }
    }

    /**
     * Both alternatives buttons receive the same state.
     */
    @ModelProp
    fun setAlternativesButtonState(state: AlternativeProductsButton.ViewState) = binding.run {
        alternativeProductsButton.setState(state)
        similarProductsButton.setState(state)
    }

    /**
     * Only similarProductsButton takes the style. alternativeProductsButton keeps its own.
     */
    @ModelProp
    fun setAlternativesButtonStyle(style: AlternativeProductsButton.AlternativesButtonStyle) = binding.run {
        similarProductsButton.setStyle(style)
    }

    /**
     * The alternatives button and the counter always take opposite states.
     */
    fun setAlternativesVisible(visible: Boolean) = binding.run {
        alternativeProductsButton.isVisible = visible
        counter.isVisible = !visible
    }

    /**
     * A null border, or a null px or color, leaves that part of the stroke unchanged. The color
     * value is used as a color resource id and resolved through ContextCompat.
     */
    fun setBorder(border: ProductCardBorder?) = binding.run {
        border?.px?.let { borderSize -> cardView.strokeWidth = borderSize.toInt() }
        border?.color?.let { borderColor -> cardView.setStrokeColor(ContextCompat.getColor(getContext(), borderColor.toInt())) }
    }

    /**
     * Each button gets its own wrapper object, and both wrappers forward to the same callbacks.
     */
    fun setAlternativeProductsCallbacks(callbacks: AlternativeProductsButton.Callbacks) = binding.run {
        alternativeProductsButton.setCallbacks(alternativeProductsButtonCallback(callbacks))
        similarProductsButton.setCallbacks(alternativeProductsButtonCallback(callbacks))
    }

    // forwards every button event to the given callbacks
    private fun alternativeProductsButtonCallback(callbacks: AlternativeProductsButton.Callbacks): AlternativeProductsButton.Callbacks =
        object : AlternativeProductsButton.Callbacks by callbacks {}

    /**
     * The horizontal dimension sets the left and right margins, and the vertical one sets the top
     * and bottom. The params object is changed in place, and the cast throws if it is not
     * MarginLayoutParams.
     */
    fun setCardMargins(margins: Margins) {
        val margin = resources.getDimensionPixelSize(margins.horizontalResId)
        val verticalMargin = resources.getDimensionPixelSize(margins.verticalResId)
        val layoutParams = binding.cardView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(margin, verticalMargin, margin, verticalMargin)
    }

    /**
     * Position ordinal 0 becomes 1, which shows the column layout. Ordinal 1 becomes 2, which
     * shows the row layout. A null position gives 0, which matches no branch, so both views keep
     * their visibility; any higher value does the same.
     */
    fun setControlsContainer(controlsContainerPosition: ProductCardControlsContainer) {
        // 1-based declaration order, 0 when not set
        val position = controlsContainerPosition.position?.ordinal?.plus(1) ?: 0
        binding.run {
            when (position) {
                1 -> {
                    layoutPrice.isVisible = false
                    columnLayoutPrice.isVisible = true
                }
                2 -> {
                    layoutPrice.isVisible = true
                    columnLayoutPrice.isVisible = false
                }
            }
        }
        // The style uses the same 1-based scheme: 1 shows the bottom buttons and the typically
        // label and hides smallAddButton, 2 does the reverse, and null or any other value changes
        // nothing.
        val style = controlsContainerPosition.style?.ordinal?.plus(1) ?: 0
        binding.run {
            when (style) {
                1 -> {
                    smallAddButton.isVisible = false
                    fopBottomButtons.isVisible = true
                    layoutTypicallyLabel.isVisible = true
                }

                2 -> {
                    smallAddButton.isVisible = true
                    fopBottomButtons.isVisible = false
                    layoutTypicallyLabel.isVisible = false
                }
            }
        }
    }

    /**
     * The counter restores its pending quantity first, then the small add button is reset.
     */
    fun updateCounterState() = binding.run {
        counter.restorePendingQuantity()
        smallAddButton.reset()
    }

    /**
     * The card content is made INVISIBLE, not GONE, so it keeps its height. The banner then takes
     * that height minus twice the vertical margin: a 400px card with an 8px margin gives 384px.
     * The height is recalculated even when visible is false.
     */
    override fun setVisible(visible: Boolean) = binding.run {
        productBannerContent.isVisible = visible
        productCardContent.isInvisible = visible
        productCardContent.let {
            val height = it.height - (resources.getDimensionPixelSize(R.dimen.product_card_vertical_margin) * 2)
            productBannerContent.updateLayoutParams { this.height = height }
        }
    }

    /**
     * Only the banner loading indicator is toggled here. The card content is left unchanged.
     */
    override fun setLoading(visible: Boolean) {
        binding.bannerProductsLoading.isVisible = visible
    }

    /**
     * A null id leaves the current maximum height. Otherwise the dimension is converted to pixels
     * and set as the banner image's maxHeight.
     */
    @ModelProp
    fun setMaxBannerHeight(@DimenRes heightRes: Int?) {
        heightRes?.let {
            binding.bannerImage.updateLayoutParams<ViewGroup.LayoutParams> {
                binding.bannerImage.maxHeight = context.resources.getDimensionPixelSize(heightRes)
            }
        }
    }

    /**
     * This toggles the same pair of views as setVisible but does not resize the banner.
     */
    @JvmOverloads
    @ModelProp
    fun setBannerContent(isPresentingContent: Boolean) {
        binding.run {
            productBannerContent.isVisible = isPresentingContent
            productCardContent.isInvisible = isPresentingContent
        }
    }

    /**
     * A null image loads nothing and leaves the old banner in place. Without a safe area the image
     * is loaded as is; with one it is loaded with a crop. Both paths request a layout once the
     * banner has loaded, so the view re-measures around the image.
     */
    @ModelProp
    fun setBannerImage(image: BannerImageItem?) {
        image?.let {
            with(binding) {
                val (url, maybeSafeArea) = image
                if (maybeSafeArea == null) {
                    bannerImageLoader.loadImage(
                        bannerView = this@ConfigurableProductCardView,
                        imageView = bannerImage,
                        loadable = url,
                        onBannerLoaded = { requestLayout() }
                    )
                } else {
                    bannerImageLoader.loadImageWithCrop(
                        bannerView = this@ConfigurableProductCardView,
                        imageView = bannerImage,
                        imageUrl = url,
                        safeArea = maybeSafeArea,
                        onBannerLoaded = { requestLayout() }
                    )
                }
            }
        }
    }

    /**
     * A null value leaves the description unchanged. An empty string falls back to the default
     * banner description. Any other text is used as given.
     */
    @ModelProp
    fun setBannerContentDescription(contentDescription: String?) {
        contentDescription?.let {
            val descriptionValue = contentDescription.takeIf(String::isNotEmpty) ?: context.getString(R.string.banner_content_description)

            setContentDescription(descriptionValue)
        }
    }

    /**
     * The description goes to the banner image, not to this view, so every setContentDescription
     * call on the card, including the one in setBannerContentDescription, lands on bannerImage.
     */
    override fun setContentDescription(altText: CharSequence) {
        binding.bannerImage.contentDescription = altText
    }

    /**
     * The same pixel value is used for all four margins of the banner content. The params object
     * is changed in place.
     */
    @ModelProp
    fun setMargins(margin: Int) = binding.run {
        val layoutParams = productBannerContent.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        layoutParams.topMargin = margin
        layoutParams.bottomMargin = margin
    }
}
