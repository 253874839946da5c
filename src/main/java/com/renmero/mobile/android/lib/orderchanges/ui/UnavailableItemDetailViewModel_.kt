package com.renmero.mobile.android.lib.orderchanges.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import java.util.BitSet

/**
 * Epoxy model for UnavailableItemDetailView. contentDescription, title, price and
 * unavailableReason are required and reject null. grossPrice, imageUrl, missingQuantity,
 * impression and the visibility listener are optional and accept null.
 */
internal open class UnavailableItemDetailViewModel_ : EpoxyModel<UnavailableItemDetailView>(),
    GeneratedModel<UnavailableItemDetailView>,
    UnavailableItemDetailViewModelBuilder {

    private var visibilityListener: OnModelVisibilityStateChangedListener<UnavailableItemDetailViewModel_, UnavailableItemDetailView>? = null

    // tracks which required attributes have been assigned
    private val requiredFlags = BitSet(8)

    var impressionInfo: ProductInfo? = null

    private val contentDescription = StringAttributeData()
    private val title = StringAttributeData()
    private val price = StringAttributeData()
    private val grossPrice = StringAttributeData(0)
    private val unavailableReason = StringAttributeData()
    private val imageUrl = StringAttributeData(0)
    private val missingQuantity = StringAttributeData(0)

    override fun handlePostBind(any: UnavailableItemDetailView, i: Int) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            any as UnavailableItemDetailView
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i)
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, any: UnavailableItemDetailView, i: Int) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            any as UnavailableItemDetailView
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i)
    }

    override fun equals(obj: Any?): Boolean {
        if (obj === this) {
            return true
        }
        if (obj !is UnavailableItemDetailViewModel_) {
            return false
        }
        if (!super.equals(obj)) {
            return false
        }
        // Only whether a listener is set takes part in equality, not which listener. Two models
        // that differ only in their listener instance compare equal.
        return if (visibilityListener != null == (obj.visibilityListener != null) && impressionInfo == obj.impressionInfo && contentDescription == obj.contentDescription && title == obj.title && price == obj.price && grossPrice == obj.grossPrice && unavailableReason == obj.unavailableReason && imageUrl == obj.imageUrl && missingQuantity == obj.missingQuantity) {
            true
        } else {
            false
        }
    }

    /**
     * The required-attribute checks run after the model is already added to the controller. A
     * missing value therefore throws from inside the add rather than keeping the model out.
     */
    override fun addTo(epoxyController: EpoxyController) {
        super.addTo(epoxyController)
        addWithDebugValidation(epoxyController)
        // every required attribute must have been set before the model is added
        if (!requiredFlags[1]) {
            throw IllegalStateException("A value is required for contentDescription")
        }
        if (!requiredFlags[2]) {
            throw IllegalStateException("A value is required for setTitle")
        }
        if (!requiredFlags[5]) {
            throw IllegalStateException("A value is required for setUnavailableReason")
        }
        if (!requiredFlags[3]) {
            throw IllegalStateException("A value is required for setPrice")
        }
    }

    override fun hashCode(): Int {
        // The listener adds only 0 or 1 to the hash, which matches equals. Every other attribute
        // is folded in with the usual multiply-by-31 step.
        return ((((((((((((((((super.hashCode() * 29791 + (if (visibilityListener != null) 1 else 0)) * 961) + (impressionInfo?.hashCode()
            ?: 0)) * 31) + contentDescription.hashCode()) * 31) + title.hashCode()) * 31) + price.hashCode()) * 31) + grossPrice.hashCode()) * 31) + unavailableReason.hashCode()) * 31) + imageUrl.hashCode()) * 31) + missingQuantity.hashCode()
    }

    /**
     * This is a partial rebind. Each attribute is pushed to the view only when it differs from the
     * previously bound model. If that model is of another type, nothing can be compared, so every
     * attribute is bound through k.
     */
    override fun bind(any: UnavailableItemDetailView, epoxyModel: EpoxyModel<*>) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            any as UnavailableItemDetailView
        if (epoxyModel !is UnavailableItemDetailViewModel_) {
            bind(unavailableItemDetailView)
            return
        }
        val unavailableItemDetailViewModel_: UnavailableItemDetailViewModel_ =
            epoxyModel
        if (imageUrl != unavailableItemDetailViewModel_.imageUrl) {
            unavailableItemDetailView.setImageUrl(imageUrl.toString(unavailableItemDetailView.context))
        }
        if (grossPrice != unavailableItemDetailViewModel_.grossPrice) {
            unavailableItemDetailView.setGrossPrice(grossPrice.toString(unavailableItemDetailView.context))
        }
        if (contentDescription != unavailableItemDetailViewModel_.contentDescription) {
            val b: CharSequence = contentDescription.toString(
                unavailableItemDetailView.context
            )
            // The content description goes on the inner item container, not on the root view.
            unavailableItemDetailView.binding.itemContainer.contentDescription = b
        }
        if (missingQuantity != unavailableItemDetailViewModel_.missingQuantity) {
            unavailableItemDetailView.setQuantity(missingQuantity.toString(unavailableItemDetailView.context))
        }
        if (impressionInfo != unavailableItemDetailViewModel_.impressionInfo) {
            unavailableItemDetailView.javaClass
        }
        if (title != unavailableItemDetailViewModel_.title) {
            unavailableItemDetailView.setTitle(title.toString(unavailableItemDetailView.context))
        }
        if (unavailableReason != unavailableItemDetailViewModel_.unavailableReason) {
            unavailableItemDetailView.setUnavailableReason(
                unavailableReason.toString(
                    unavailableItemDetailView.context
                )
            )
        }
        if (price != unavailableItemDetailViewModel_.price) {
            unavailableItemDetailView.setPrice(price.toString(unavailableItemDetailView.context))
        }
    }

    /**
     * This is the full bind. Every attribute is set on every call, optional ones included, in the
     * same order as the partial path.
     */
    override fun bind(unavailableItemDetailView: UnavailableItemDetailView) {
        unavailableItemDetailView.setImageUrl(
            imageUrl.toString(
                unavailableItemDetailView.context
            )
        )
        unavailableItemDetailView.setGrossPrice(
            grossPrice.toString(
                unavailableItemDetailView.context
            )
        )
        val c: CharSequence = contentDescription.toString(
            unavailableItemDetailView.context
        )
        unavailableItemDetailView.binding.itemContainer.contentDescription = c
        unavailableItemDetailView.setQuantity(
            missingQuantity.toString(
                unavailableItemDetailView.context
            )
        )
        unavailableItemDetailView.setTitle(
            title.toString(
                unavailableItemDetailView.context
            )
        )
        unavailableItemDetailView.setUnavailableReason(
            unavailableReason.toString(
                unavailableItemDetailView.context
            )
        )
        unavailableItemDetailView.setPrice(
            price.toString(
                unavailableItemDetailView.context
            )
        )
    }

    /**
     * The view is built in code, filling the parent's width and wrapping its content's height.
     * This is why n has no layout resource to return.
     */
    override fun buildView(viewGroup: ViewGroup): View {
        val unavailableItemDetailView: UnavailableItemDetailView =
            UnavailableItemDetailView(viewGroup.context)
        unavailableItemDetailView.layoutParams =
            ViewGroup.MarginLayoutParams(-1, -2)
        return unavailableItemDetailView
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(i: Int, spanPosition: Int, spanItemCount: Int): Int {
        return i
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun toString(): String {
        return "UnavailableItemDetailViewModel_{impression_ProductInfo=" + this.impressionInfo + ", contentDescription_StringAttributeData=" + this.contentDescription + ", title_StringAttributeData=" + this.title + ", price_StringAttributeData=" + this.price + ", grossPrice_StringAttributeData=" + this.grossPrice + ", unavailableReason_StringAttributeData=" + this.unavailableReason + ", imageUrl_StringAttributeData=" + this.imageUrl + ", missingQuantity_StringAttributeData=" + this.missingQuantity + "}" + super.toString()
    }

    override fun onVisibilityChanged(
        f: Float,
        f2: Float,
        i: Int,
        i2: Int,
        any: UnavailableItemDetailView,
    ) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            any as UnavailableItemDetailView
    }

    override fun onVisibilityStateChanged(i: Int, any: UnavailableItemDetailView) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            any as UnavailableItemDetailView
        // Visibility changes reach the listener only when one is set. Without one they are
        // dropped.
        visibilityListener?.onVisibilityStateChanged(this, unavailableItemDetailView, i)
    }

    override fun unbind(any: UnavailableItemDetailView) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            any as UnavailableItemDetailView
    }

    fun contentDescription(str: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        requiredFlags[1] = true
        // The flag is recorded before this check, and a null throws, so a null never reaches the
        // stored attribute data.
        if (str == null) {
            throw IllegalArgumentException("contentDescription cannot be null")
        }
        contentDescription.setValue(str)
        return this
    }

    fun grossPrice(str: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        grossPrice.setValue(str)
        return this
    }

    fun modelId(str: String?): UnavailableItemDetailViewModel_ {
        super.id(str)
        return this
    }

    fun imageUrl(str: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        imageUrl.setValue(str)
        return this
    }

    fun impression(productInfo: ProductInfo?): UnavailableItemDetailViewModel_ {
        onMutation()
        impressionInfo = productInfo
        return this
    }

    fun missingQuantity(str: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        missingQuantity.setValue(str)
        return this
    }

    /**
     * Whatever is passed here becomes the visibility listener that x notifies. Passing null turns
     * that off.
     */
    fun visibilityStateListener(clearFocusAction: OnModelVisibilityStateChangedListener<UnavailableItemDetailViewModel_, UnavailableItemDetailView>?): UnavailableItemDetailViewModel_ {
        onMutation()
        visibilityListener = clearFocusAction
        return this
    }

    fun price(str: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        requiredFlags[3] = true
        if (str == null) {
            throw IllegalArgumentException("price cannot be null")
        }
        price.setValue(str)
        return this
    }

    /**
     * Unlike the other text attributes, title takes any CharSequence, not only a String.
     */
    fun title(charSequence: CharSequence?): UnavailableItemDetailViewModel_ {
        onMutation()
        requiredFlags[2] = true
        if (charSequence == null) {
            throw IllegalArgumentException("title cannot be null")
        }
        title.setValue(charSequence)
        return this
    }

    fun unavailableReason(str: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        requiredFlags[5] = true
        if (str == null) {
            throw IllegalArgumentException("unavailableReason cannot be null")
        }
        unavailableReason.setValue(str)
        return this
    }
}
