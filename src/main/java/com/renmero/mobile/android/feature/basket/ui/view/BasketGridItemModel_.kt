/*
 * Holds the state of one basket grid cell as an Epoxy model and pushes it into a BasketGridItem
 * view. Builder setters store values after calling onMutation, and addTo insists that
 * setImpression ran. equals and hashCode cover every attribute, so Epoxy's diffing and its pre-
 * and post-bind checks can spot changes. The two-argument bind reapplies only the attributes that
 * differ from the previously bound model, and falls back to a full bind otherwise. Listeners take
 * part in equality only by whether they are null.
 */
package com.renmero.mobile.android.feature.basket.ui.view

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.util.image.ImageLoader
import java.util.BitSet

/** Epoxy model class that renders [BasketGridItem]. */
open class BasketGridItemModel_ : EpoxyModel<BasketGridItem>(), GeneratedModel<BasketGridItem>,
    BasketGridItemModelBuilder {
    /**
     * Receives the visibility state changes that onVisibilityStateChanged forwards; equals and
     * hashCode look only at whether it is set.
     */
    @JvmField
    var visibilityStateChangedListener_epoxyGeneratedModel:
        OnModelVisibilityStateChangedListener<BasketGridItemModel_, BasketGridItem>? = null

    /**
     * Must be non-null by bind time, because both bind paths apply it with !!; addTo only checks
     * that setImpression was called, not what value it was given.
     */
    @JvmField
    var impression_ProductInfo: ProductInfo? = null

    /** Bit 1 is set once the required impression has been assigned. */
    @JvmField
    val requiredFlags = BitSet(7)

    @JvmField
    var offerViewText_Spannable: Spannable? = null

    /**
     * Text attributes are held as StringAttributeData and turned into text only at bind time,
     * through toString with the view's context.
     */
    @JvmField
    val itemImageUrl_StringAttributeData = StringAttributeData(0)

    @JvmField
    val cardContentDescription_StringAttributeData = StringAttributeData(0)

    @JvmField
    val quantityViewText_StringAttributeData = StringAttributeData(0)

    @JvmField
    val unavailableText_StringAttributeData = StringAttributeData(0)

    /**
     * Compared only by null-ness, so replacing one non-null listener with another leaves the model
     * equal and the diffing bind does not reapply it; unbind removes it from the card.
     */
    @JvmField
    var cardClickListener_OnClickListener: View.OnClickListener? = null

    /**
     * Full bind for a fresh view: writes every attribute, resolving each StringAttributeData with
     * the item's context.
     */
    final override fun bind(item: BasketGridItem) {
        val context = item.context
        val unavailableText = unavailableText_StringAttributeData.toString(context)
        val binding = item.binding
        binding.textviewUnavailable.text = unavailableText
        // Throws here if the impression was set to null.
        item.impression = impression_ProductInfo!!
        item.setQuantityViewText(quantityViewText_StringAttributeData.toString(item.context))
        binding.card.setOnClickListener(cardClickListener_OnClickListener)
        item.setOfferViewText(offerViewText_Spannable)
        item.setCardContentDescription(cardContentDescription_StringAttributeData.toString(item.context))
        val imageUrl = itemImageUrl_StringAttributeData.toString(item.context)
        val imageView = binding.imageviewBasketItem
        // toString turns the resolved CharSequence into the String that the image loader takes.
        ImageLoader.loadImage(imageView, imageUrl.toString())
    }

    fun setCardClickListener(listener: View.OnClickListener?): BasketGridItemModel_ {
        // onMutation runs before the field changes, so EpoxyModel can reject a change once the
        // model has been added to a controller.
        onMutation()
        this.cardClickListener_OnClickListener = listener
        return this
    }

    fun setCardContentDescription(cardContentDescription: String?): BasketGridItemModel_ {
        onMutation()
        this.cardContentDescription_StringAttributeData.setValue(cardContentDescription)
        return this
    }

    fun setStableId(stableHashId: String?): BasketGridItemModel_ {
        // EpoxyModel derives the numeric model id from this string, so the same string gives the
        // same id on every rebuild.
        super.id(stableHashId)
        return this
    }

    fun setImpression(impression: ProductInfo?): BasketGridItemModel_ {
        // The flag is set before onMutation runs and even for a null impression; addTo reads only
        // this flag.
        this.requiredFlags.set(1)
        onMutation()
        this.impression_ProductInfo = impression
        return this
    }

    fun setItemImageUrl(itemImageUrl: String?): BasketGridItemModel_ {
        onMutation()
        this.itemImageUrl_StringAttributeData.setValue(itemImageUrl)
        return this
    }

    fun setOfferViewText(offerViewText: SpannableString?): BasketGridItemModel_ {
        onMutation()
        this.offerViewText_Spannable = offerViewText
        return this
    }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<BasketGridItemModel_, BasketGridItem>?): BasketGridItemModel_ {
        onMutation()
        this.visibilityStateChangedListener_epoxyGeneratedModel = listener
        return this
    }

    fun setQuantityViewText(quantityViewText: String?): BasketGridItemModel_ {
        onMutation()
        this.quantityViewText_StringAttributeData.setValue(quantityViewText)
        return this
    }

    /**
     * Fails if bind itself changed the model's state.
     */
    final override fun handlePostBind(o: BasketGridItem, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, o: BasketGridItem, position: Int) {
        // Compares the model's current state with the state recorded when it was added to the
        // controller, which is why hashCode must cover every attribute that bind reads.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Spannable and ProductInfo use their own equals, text attributes compare as
     * StringAttributeData, and the two listeners count only as set or unset, matching hashCode.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BasketGridItemModel_) return false
        if (!super.equals(other)) return false
        val that = other
        if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false
        }
        if (offerViewText_Spannable != that.offerViewText_Spannable) {
            return false
        }
        if (impression_ProductInfo != that.impression_ProductInfo) {
            return false
        }
        if (itemImageUrl_StringAttributeData != that.itemImageUrl_StringAttributeData) {
            return false
        }
        if (cardContentDescription_StringAttributeData != that.cardContentDescription_StringAttributeData) {
            return false
        }
        if (quantityViewText_StringAttributeData != that.quantityViewText_StringAttributeData) {
            return false
        }
        if (unavailableText_StringAttributeData != that.unavailableText_StringAttributeData) {
            return false
        }
        return (cardClickListener_OnClickListener == null) == (that.cardClickListener_OnClickListener == null)
    }

    final override fun addTo(controller: EpoxyController) {
        // The required check runs only after the model has been handed to the controller, so a
        // missing impression fails while the controller is building its models.
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!requiredFlags.get(1)) {
            throw IllegalStateException("A value is required for impression")
        }
    }

    final override fun hashCode(): Int {
        // Each step adds one field's hash and then multiplies by a power of 31 (29791 is 31³ and
        // 961 is 31²). For example, a super hash of 1 with no visibility listener gives (1 × 29791
        // + 0) × 961 = 28629151 before the offer text is added. Int overflow in later steps simply
        // wraps.
        var result = super.hashCode() * 29791
        result = (result + (if (visibilityStateChangedListener_epoxyGeneratedModel != null) 1 else 0)) * 961
        result = (result + (offerViewText_Spannable?.hashCode() ?: 0)) * 31
        result = (result + (impression_ProductInfo?.hashCode() ?: 0)) * 31
        result = (result + itemImageUrl_StringAttributeData.hashCode()) * 31
        result = (result + cardContentDescription_StringAttributeData.hashCode()) * 31
        result = (result + quantityViewText_StringAttributeData.hashCode()) * 31
        result = (result + unavailableText_StringAttributeData.hashCode()) * 31
        return result + (if (cardClickListener_OnClickListener != null) 1 else 0)
    }

    /**
     * Diffing bind: reapplies only the attributes that differ from the previous model. If the
     * previous model is another class, it falls back to the full bind. For example, if only the
     * quantity text changed, only setQuantityViewText runs and the image is not reloaded.
     */
    final override fun bind(o: BasketGridItem, previouslyBoundModel: EpoxyModel<*>) {
        val item = o
        if (previouslyBoundModel !is BasketGridItemModel_) {
            bind(item)
            return
        }
        val that = previouslyBoundModel
        if (unavailableText_StringAttributeData != that.unavailableText_StringAttributeData) {
            val unavailableText = unavailableText_StringAttributeData.toString(item.context)
            item.binding.textviewUnavailable.text = unavailableText
        }
        if (impression_ProductInfo != that.impression_ProductInfo) {
            item.impression = impression_ProductInfo!!
        }
        if (quantityViewText_StringAttributeData != that.quantityViewText_StringAttributeData) {
            item.setQuantityViewText(quantityViewText_StringAttributeData.toString(item.context))
        }
        // Reapplied only when one side is null and the other is not, the same test that equals
        // uses.
        if ((cardClickListener_OnClickListener == null) != (that.cardClickListener_OnClickListener == null)) {
            item.binding.card.setOnClickListener(cardClickListener_OnClickListener)
        }
        if (offerViewText_Spannable != that.offerViewText_Spannable) {
            item.setOfferViewText(offerViewText_Spannable)
        }
        if (cardContentDescription_StringAttributeData != that.cardContentDescription_StringAttributeData) {
            item.setCardContentDescription(cardContentDescription_StringAttributeData.toString(item.context))
        }
        if (itemImageUrl_StringAttributeData != that.itemImageUrl_StringAttributeData) {
            val imageUrl = itemImageUrl_StringAttributeData.toString(item.context)
            val imageView = item.binding.imageviewBasketItem
            ImageLoader.loadImage(imageView, imageUrl.toString())
        }
    }

    final override fun buildView(parent: ViewGroup): View {
        val v: View = BasketGridItem(parent.context)
        // Width fills the parent and height wraps the content; MarginLayoutParams lets a parent
        // layout apply margins.
        v.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return v
    }

    final override fun getDefaultLayout(): Int {
        // The view comes from buildView, so there is no layout resource to return.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    final override fun getViewType(): Int {
        return 0
    }

    /**
     * The visibility listener is left out of the text.
     */
    final override fun toString(): String {
        return ("BasketGridItemModel_{"
            + "offerViewText_Spannable=" + offerViewText_Spannable
            + ", impression_ProductInfo=" + impression_ProductInfo
            + ", itemImageUrl_StringAttributeData=" + itemImageUrl_StringAttributeData
            + ", cardContentDescription_StringAttributeData=" + cardContentDescription_StringAttributeData
            + ", quantityViewText_StringAttributeData=" + quantityViewText_StringAttributeData
            + ", unavailableText_StringAttributeData=" + unavailableText_StringAttributeData
            + ", cardClickListener_OnClickListener=" + cardClickListener_OnClickListener
            + "}"
            + super.toString())
    }

    /**
     * Percent and pixel visibility updates are ignored; only state changes reach the listener.
     */
    final override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        o: BasketGridItem,
    ) {
    }

    final override fun onVisibilityStateChanged(ordinalInAdapter: Int, o: BasketGridItem) {
        val item = o
        // Passes this model along with the view and its adapter position; nothing happens when no
        // listener is set.
        visibilityStateChangedListener_epoxyGeneratedModel?.onVisibilityStateChanged(this, item, ordinalInAdapter)
    }

    final override fun unbind(o: BasketGridItem) {
        // Clears the card listener so that a recycled view does not keep calling this model's
        // listener.
        o.binding.card.setOnClickListener(null)
    }
}
