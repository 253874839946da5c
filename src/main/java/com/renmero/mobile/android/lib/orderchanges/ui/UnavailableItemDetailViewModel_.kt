/*
 * Holds the display data for one unavailable-item row as an Epoxy model and pushes it into an
 * UnavailableItemDetailView. Chained setters call onMutation, store text in StringAttributeData
 * fields and set a bit in requiredFlags for the four mandatory attributes, which addTo then
 * insists on. On bind the model either writes every attribute or, given a previously bound model
 * of the same type, only those that differ. equals and hashCode cover every attribute plus whether
 * a visibility listener exists, so the controller can tell models apart and skip rebinding
 * identical ones.
 */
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

internal open class UnavailableItemDetailViewModel_ : EpoxyModel<UnavailableItemDetailView>(),
    GeneratedModel<UnavailableItemDetailView>,
    UnavailableItemDetailViewModelBuilder {

    /**
     * Only whether this is null counts in equals and hashCode; the listener itself is called from
     * onVisibilityStateChanged with this model, the view and the new state.
     */
    private var visibilityListener: OnModelVisibilityStateChangedListener<UnavailableItemDetailViewModel_, UnavailableItemDetailView>? = null

    // tracks which required attributes have been assigned
    private val requiredFlags = BitSet(8)

    /**
     * Part of equals, hashCode and toString, so a different ProductInfo makes two otherwise equal
     * models differ.
     */
    var impressionInfo: ProductInfo? = null

    /**
     * Required, tracked by bit 1; its text goes to binding.itemContainer rather than to the view's
     * own content description.
     */
    private val contentDescription = StringAttributeData()
    /**
     * Required, tracked by bit 2.
     */
    private val title = StringAttributeData()
    /**
     * Required, tracked by bit 3.
     */
    private val price = StringAttributeData()
    /**
     * Optional with no required bit, so grossPrice accepts null and addTo never checks it; the
     * same holds for imageUrl and missingQuantity below.
     */
    private val grossPrice = StringAttributeData(0)
    /**
     * Required, tracked by bit 5.
     */
    private val unavailableReason = StringAttributeData()
    private val imageUrl = StringAttributeData(0)
    private val missingQuantity = StringAttributeData(0)

    override fun handlePostBind(view: UnavailableItemDetailView, position: Int) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            view as UnavailableItemDetailView
        // Compares against the state recorded when the model was added, so a setter called from
        // inside bind makes this throw with the message shown.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: UnavailableItemDetailView, position: Int) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            view as UnavailableItemDetailView
        // Same check before binding: the model must not change after addTo until it is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is UnavailableItemDetailViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        // Listeners compare only by presence, so replacing one non-null listener with another
        // keeps the models equal and triggers no rebind.
        return if (visibilityListener != null == (other.visibilityListener != null) && impressionInfo == other.impressionInfo && contentDescription == other.contentDescription && title == other.title && price == other.price && grossPrice == other.grossPrice && unavailableReason == other.unavailableReason && imageUrl == other.imageUrl && missingQuantity == other.missingQuantity) {
            true
        } else {
            false
        }
    }

    /**
     * Required bits are checked only after the model has been handed to the controller and debug
     * validation has run.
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
        // 29791 is 31 cubed and 961 is 31 squared, so this is the usual multiply-by-31 chain over
        // the super hash, the listener's presence flag as 1 or 0, impressionInfo (0 when null) and
        // the seven text attributes, matching exactly the fields equals compares.
        return ((((((((((((((((super.hashCode() * 29791 + (if (visibilityListener != null) 1 else 0)) * 961) + (impressionInfo?.hashCode()
            ?: 0)) * 31) + contentDescription.hashCode()) * 31) + title.hashCode()) * 31) + price.hashCode()) * 31) + grossPrice.hashCode()) * 31) + unavailableReason.hashCode()) * 31) + imageUrl.hashCode()) * 31) + missingQuantity.hashCode()
    }

    /**
     * Used when the view is being rebound from an earlier model; a model of any other type falls
     * back to a full bind.
     */
    override fun bind(view: UnavailableItemDetailView, previouslyBoundModel: EpoxyModel<*>) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            view as UnavailableItemDetailView
        if (previouslyBoundModel !is UnavailableItemDetailViewModel_) {
            bind(unavailableItemDetailView)
            return
        }
        val that: UnavailableItemDetailViewModel_ =
            previouslyBoundModel
        // Each attribute is written only when it differs from the earlier model, so if only price
        // changed from "4.99" to "3.99" the view receives just setPrice.
        if (imageUrl != that.imageUrl) {
            unavailableItemDetailView.setImageUrl(imageUrl.toString(unavailableItemDetailView.context))
        }
        if (grossPrice != that.grossPrice) {
            unavailableItemDetailView.setGrossPrice(grossPrice.toString(unavailableItemDetailView.context))
        }
        if (contentDescription != that.contentDescription) {
            val contentDescriptionText: CharSequence = contentDescription.toString(
                unavailableItemDetailView.context
            )
            unavailableItemDetailView.binding.itemContainer.contentDescription = contentDescriptionText
        }
        if (missingQuantity != that.missingQuantity) {
            unavailableItemDetailView.setQuantity(missingQuantity.toString(unavailableItemDetailView.context))
        }
        if (impressionInfo != that.impressionInfo) {
            unavailableItemDetailView.javaClass
        }
        if (title != that.title) {
            unavailableItemDetailView.setTitle(title.toString(unavailableItemDetailView.context))
        }
        if (unavailableReason != that.unavailableReason) {
            unavailableItemDetailView.setUnavailableReason(
                unavailableReason.toString(
                    unavailableItemDetailView.context
                )
            )
        }
        if (price != that.price) {
            unavailableItemDetailView.setPrice(price.toString(unavailableItemDetailView.context))
        }
    }

    /**
     * Full bind writes all seven text attributes in a fixed order; optional ones that were never
     * set still reach the view as whatever their StringAttributeData resolves to.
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
        val contentDescriptionText: CharSequence = contentDescription.toString(
            unavailableItemDetailView.context
        )
        // Content description lands on the inner itemContainer from the view's binding.
        unavailableItemDetailView.binding.itemContainer.contentDescription = contentDescriptionText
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
     * The view is built in code with match-parent width and wrap-content height, which is why
     * getDefaultLayout has no layout resource to return.
     */
    override fun buildView(parent: ViewGroup): View {
        val unavailableItemDetailView: UnavailableItemDetailView =
            UnavailableItemDetailView(parent.context)
        unavailableItemDetailView.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return unavailableItemDetailView
    }

    override fun getDefaultLayout(): Int {
        // Any caller asking for a layout resource gets an exception, since buildView is the only
        // way this model creates its view.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // The row spans every column, whatever the grid's span count.
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun toString(): String {
        // Lists every attribute except the visibility listener, then appends the base model's
        // description.
        return "UnavailableItemDetailViewModel_{impression_ProductInfo=" + this.impressionInfo + ", contentDescription_StringAttributeData=" + this.contentDescription + ", title_StringAttributeData=" + this.title + ", price_StringAttributeData=" + this.price + ", grossPrice_StringAttributeData=" + this.grossPrice + ", unavailableReason_StringAttributeData=" + this.unavailableReason + ", imageUrl_StringAttributeData=" + this.imageUrl + ", missingQuantity_StringAttributeData=" + this.missingQuantity + "}" + super.toString()
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: UnavailableItemDetailView,
    ) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            view as UnavailableItemDetailView
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: UnavailableItemDetailView) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            view as UnavailableItemDetailView
        // Does nothing when no listener was set.
        visibilityListener?.onVisibilityStateChanged(this, unavailableItemDetailView, visibilityState)
    }

    override fun unbind(view: UnavailableItemDetailView) {
        val unavailableItemDetailView: UnavailableItemDetailView =
            view as UnavailableItemDetailView
    }

    /**
     * The setters run onMutation before changing anything so Epoxy can check the model may still
     * be modified, and return this for chaining.
     */
    fun contentDescription(contentDescriptionText: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        // The bit is set before the null check, so a null argument ends in
        // IllegalArgumentException here rather than the IllegalStateException in addTo.
        requiredFlags[1] = true
        if (contentDescriptionText == null) {
            throw IllegalArgumentException("contentDescription cannot be null")
        }
        contentDescription.setValue(contentDescriptionText)
        return this
    }

    /**
     * Null accepted: grossPrice is optional.
     */
    fun grossPrice(grossPriceText: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        grossPrice.setValue(grossPriceText)
        return this
    }

    /**
     * Delegates to the base id(CharSequence) and returns this typed as this model for chaining.
     */
    fun modelId(id: String?): UnavailableItemDetailViewModel_ {
        super.id(id)
        return this
    }

    fun imageUrl(url: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        imageUrl.setValue(url)
        return this
    }

    fun impression(productInfo: ProductInfo?): UnavailableItemDetailViewModel_ {
        onMutation()
        impressionInfo = productInfo
        return this
    }

    fun missingQuantity(quantityText: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        missingQuantity.setValue(quantityText)
        return this
    }

    /**
     * Only the listener's presence affects equals and hashCode, so swapping listeners does not
     * force a rebind.
     */
    fun visibilityStateListener(listener: OnModelVisibilityStateChangedListener<UnavailableItemDetailViewModel_, UnavailableItemDetailView>?): UnavailableItemDetailViewModel_ {
        onMutation()
        visibilityListener = listener
        return this
    }

    fun price(priceText: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        // Bit 3 is the one addTo checks for setPrice.
        requiredFlags[3] = true
        if (priceText == null) {
            throw IllegalArgumentException("price cannot be null")
        }
        price.setValue(priceText)
        return this
    }

    /**
     * Takes a CharSequence, unlike the other text setters which take String.
     */
    fun title(titleText: CharSequence?): UnavailableItemDetailViewModel_ {
        onMutation()
        requiredFlags[2] = true
        if (titleText == null) {
            throw IllegalArgumentException("title cannot be null")
        }
        title.setValue(titleText)
        return this
    }

    fun unavailableReason(reasonText: String?): UnavailableItemDetailViewModel_ {
        onMutation()
        // Bit 5 is the one addTo checks for setUnavailableReason.
        requiredFlags[5] = true
        if (reasonText == null) {
            throw IllegalArgumentException("unavailableReason cannot be null")
        }
        unavailableReason.setValue(reasonText)
        return this
    }
}
