/*
 * An Epoxy model for ProductDetailsImagePager that stores a retailer product reference and an
 * image list, then copies them into the view on bind. After binding, it installs a new
 * ImagePagerAdapter built from the view's values. Each setter calls onMutation before storing its
 * value, so Epoxy can reject changes made after the model was added. Equality compares both
 * fields, which lets the diff notice changed images, while the hash uses only the base hash. The
 * view is built in code at full width with wrapping height and spans every grid column.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ImagePagerAdapter
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.renmero.mobile.android.core.common.reference.ImageReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

public open class ProductDetailsImagePagerModel_ : EpoxyModel<ProductDetailsImagePager>(),
    GeneratedModel<ProductDetailsImagePager>,
    ProductDetailsImagePagerModelBuilder {
    private var retailerProductReference: RetailerProductReference? = null

    private var imageIds: List<ImageReference>? = null

    fun retailerProductReference(retailerProductReference: RetailerProductReference): ProductDetailsImagePagerModel_ {
        onMutation()
        this.retailerProductReference = retailerProductReference
        return this
    }

    fun imageIds(imageIds: List<ImageReference>): ProductDetailsImagePagerModel_ {
        onMutation()
        this.imageIds = imageIds
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Adds the model with debug validation, which gives the later
        // validateStateHasNotChangedSinceAdded calls in handlePreBind and handlePostBind a state
        // to compare against.
        addWithDebugValidation(controller)
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        `view$productDetailsImagePager`: ProductDetailsImagePager,
        position: Int,
    ) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(
        `object`: ProductDetailsImagePager,
        position: Int,
    ) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)

        // This also runs when the diffing bind skipped copying. In that case the adapter is built
        // from the values the view already held. A new adapter replaces the old one on every bind,
        // and no item click handler is passed.
        `object`.binding.pager.apply {
            adapter = ImagePagerAdapter(
                imageUrlProvider = `object`.imageUrlProvider,
                retailerProductId = `object`.retailerProductReference,
                imageReferences = `object`.imageIds,
                onItemClick = null,
            )
        }
    }

    public override fun unbind(`view$productDetailsImagePager`: ProductDetailsImagePager) {
        super.unbind(`view$productDetailsImagePager`)
    }

    /**
     * Throws because buildView creates the view in code, so this model has no layout resource to
     * offer.
     */
    public override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    public override fun getViewType(): Int = 0

    /**
     * Margin layout params let the parent apply margins. The pager fills the parent's width and
     * takes its height from its content.
     */
    public override fun buildView(parent: ViewGroup): ProductDetailsImagePager {
        val view = ProductDetailsImagePager(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    public override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        `view$productDetailsImagePager`: ProductDetailsImagePager,
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, `view$productDetailsImagePager`)
    }

    public override fun onVisibilityStateChanged(
        visibilityState: Int,
        `view$productDetailsImagePager`: ProductDetailsImagePager,
    ) {
        super.onVisibilityStateChanged(visibilityState, `view$productDetailsImagePager`)
    }

    public override fun toString(): String {
        return "ProductDetailsImagePagerModel_" +
            "{" +
            "retailerProductReference_RetailerProductReference=" + retailerProductReference +
            ", imageIds_List=" + imageIds +
            "}" +
            super.toString()
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProductDetailsImagePagerModel_) return false
        if (!super.equals(other)) return false
        if (retailerProductReference != other.retailerProductReference) { return false }
        if (imageIds != other.imageIds) { return false }
        return true
    }

    /**
     * The hash ignores both fields, so models that differ only in their references hash alike but
     * are still unequal under equals.
     */
    public override fun hashCode(): Int {
        // 1742810335 == 31^7 as an Int
        return super.hashCode() * 1742810335
    }

    public override fun bind(`object`: ProductDetailsImagePager) {
        // Both setters must have been called before binding. Otherwise the !! here throws
        // NullPointerException.
        `object`.retailerProductReference = retailerProductReference!!
        `object`.imageIds = imageIds!!
    }

    public override fun bind(`object`: ProductDetailsImagePager, previousModel: EpoxyModel<*>) {
        // View fields are copied when the previous model is a different class or holds different
        // values. Otherwise the view keeps the values it already holds.
        if (previousModel !is ProductDetailsImagePagerModel_ ||
            retailerProductReference != previousModel.retailerProductReference ||
            imageIds != previousModel.imageIds) {
            bind(`object`)
        }
    }

    /**
     * Returns the full span count, for example 2 in a two-column grid, so the pager always takes a
     * whole row.
     */
    public override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        totalSpanCount
}
