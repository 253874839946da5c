/*
 * Holds the props for a MediaNavigationCard and pushes them onto the view in bind. The
 * two-argument bind compares against the previously bound model and calls only the setters whose
 * values differ. The assignedFields bits record which props were set: addTo requires the title and
 * image bits, and the margin bit chooses between the stored value and the card's zero default.
 * Each setter calls onMutation before writing, so a change made after the model was added can be
 * detected. equals and hashCode cover the props, but for listeners they count only whether one is
 * present.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.medianavigationcard.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

/**
 * @see MediaNavigationCard
 */
open class MediaNavigationCardModel_ : EpoxyModel<MediaNavigationCard>(), GeneratedModel<MediaNavigationCard>, MediaNavigationCardModelBuilder {
    /**
     * The bit indices are 1 for margin, 2 for image margin, 3 for image and 4 for title.
     */
    private val assignedFields = BitSet(7)
    var boundListener: OnModelBoundListener<MediaNavigationCardModel_, MediaNavigationCard>? =
        null

    var visibilityListener: OnModelVisibilityStateChangedListener<MediaNavigationCardModel_, MediaNavigationCard>? =
        null
    private var description: CharSequence? = null
    private var margin: Int? = null
    private val imageMargin: Int? = null
    private val image = StringAttributeData()
    private val title = StringAttributeData()
    private val contentDescription = StringAttributeData(0)
    private var clickListener: View.OnClickListener? = null

    /**
     * layout_width = "MATCH_PARENT"
     * layout_height = "WRAP_CONTENT"
     */
    override fun buildView(parent: ViewGroup): View {
        val view =
            MediaNavigationCard(parent.context)
        // These params last only until bind, because the card's setMargin replaces them with its
        // own.
        view.layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        return view
    }

    override fun bind(card: MediaNavigationCard) {
        // An assigned margin, even a null one, is passed through. Otherwise the no-argument
        // overload resets the margins to 0 px.
        if (assignedFields.get(1)) {
            card.setMargin(margin)
        } else {
            card.setMargin()
        }
        card.binding.root.contentDescription = contentDescription.toString(card.context)
        if (assignedFields.get(2)) {
            card.setImageMargin(imageMargin)
        } else {
            card.setImageMargin()
        }
        card.setTitle(title.toString(card.context))
        card.setDescription(description)
        card.binding.root.setOnClickListener(clickListener)
        card.setImage(image.toString(card.context))
    }

    /**
     * A previous model of another type gives no basis for a diff, so every prop is bound in full.
     */
    override fun bind(card: MediaNavigationCard, `model`: EpoxyModel<*>) {
        if (`model` !is MediaNavigationCardModel_) {
            bind(card)
            return
        }

        // There are three cases. If both models assigned a margin, it is rebound only when the
        // values differ. If only this model assigned one, it is always applied. If only the
        // previous model did, the margins fall back to zero.
        if (assignedFields.get(1)) {
            if (`model`.assignedFields.get(1)) {
                if (margin != `model`.margin) {
                    card.setMargin(margin)
                }
            } else {
                card.setMargin(margin)
            }
        } else if (`model`.assignedFields.get(1)) {
            card.setMargin()
        }
        if (contentDescription != `model`.contentDescription) {
            card.binding.root.contentDescription = contentDescription.toString(card.context)
        }
        // The image margin is reapplied only when this model and the previous one differ in
        // whether it was assigned.
        if (assignedFields.get(2)) {
            if (!`model`.assignedFields.get(2)) {
                card.setImageMargin(imageMargin)
            }
        } else if (`model`.assignedFields.get(2)) {
            card.setImageMargin()
        }
        if (title != `model`.title) {
            card.setTitle(title.toString(card.context))
        }
        if (description != `model`.description) {
            card.setDescription(description)
        }
        // Only a switch between null and non-null rebinds the listener. Swapping one non-null
        // listener for another leaves the view's existing one in place.
        if ((clickListener == null) != (`model`.clickListener == null)) {
            card.binding.root.setOnClickListener(clickListener)
        }
        if (image != `model`.image) {
            card.setImage(image.toString(card.context))
        }
    }

    /**
     * The click listener is cleared so that a recycled view does not keep this model's listener.
     */
    override fun unbind(card: MediaNavigationCard) {
        card.binding.root.setOnClickListener(null)
    }

    fun setIdText(idText: CharSequence?) {
        super.id(idText)
    }

    override fun toString(): String {
        return "MediaNavigationCardModel_{" +
            "description_CharSequence=" + description +
            ", margin_Integer=" + margin +
            ", imageMargin_Integer=" + imageMargin +
            ", image_StringAttributeData=" + image +
            ", title_StringAttributeData=" + title +
            ", contentDescription_StringAttributeData=" + contentDescription +
            ", clickListener_OnClickListener=" + clickListener +
            "}" +
            super.toString()
    }

    /**
     * The arguments are reordered to match the listener's (model, view, state) signature.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, card: MediaNavigationCard) {
        visibilityListener?.onVisibilityStateChanged(this, card, visibilityState)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        card: MediaNavigationCard,
    ) {
        // No visibility-changed listener is supported.
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o !is MediaNavigationCardModel_) {
            return false
        }
        if (!super.equals(o)) {
            return false
        }
        val that = o
        // Listeners are compared by presence only, so two models with different non-null listeners
        // can still be equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false
        }
        if (if (description != null) description != that.description else that.description != null) {
            return false
        }
        if (if (margin != null) margin != that.margin else that.margin != null) {
            return false
        }
        if (if (imageMargin != null) imageMargin != that.imageMargin else that.imageMargin != null) {
            return false
        }
        if (if (image != null) image != that.image else that.image != null) {
            return false
        }
        if (if (title != null) title != that.title else that.title != null) {
            return false
        }
        if (if (contentDescription != null) contentDescription != that.contentDescription else that.contentDescription != null) {
            return false
        }

        // This maps the presence of each click listener to 0 or 1 and compares the results, which
        // again ignores the listener's identity.
        return (if (clickListener == null) 0 else 1) == (
            if (that.clickListener ==
                null
            ) {
                0
            } else {
                1
            }
            )
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The standard 31-multiplier fold is used. Each listener adds 1 when present and 0 when
        // absent, which keeps hashCode consistent with equals.
        result = 31 * result + if (boundListener != null) 1 else 0
        // Slot of the unbound listener, which this model never has.
        result = 31 * result
        result = 31 * result + if (visibilityListener != null) 1 else 0
        // Slot of the visibility-changed listener, which this model never has.
        result = 31 * result
        result = 31 * result + (if (description != null) description!!.hashCode() else 0)
        result = 31 * result + if (margin != null) margin.hashCode() else 0
        result = 31 * result + if (imageMargin != null) imageMargin.hashCode() else 0
        result = 31 * result + (if (image != null) image.hashCode() else 0)
        result = 31 * result + (if (title != null) title.hashCode() else 0)
        result = 31 * result + (if (contentDescription != null) contentDescription.hashCode() else 0)
        result = 31 * result + if (clickListener == null) 0 else 1
        return result
    }

    /**
     * This sets the margin bit and stores a fixed value, which bind passes to setMargin to be
     * resolved as a dimension resource.
     */
    fun setMarginRes(): MediaNavigationCardModel_ {
        assignedFields.set(1)
        onMutation()
        this.margin = 2131166353
        return this
    }

    /**
     * A null image throws IllegalArgumentException. The value is kept as StringAttributeData and
     * resolved against the card's context at bind.
     */
    fun image(image: CharSequence?): MediaNavigationCardModel_ {
        this.onMutation()
        assignedFields.set(3)
        if (image == null) throw IllegalArgumentException("image cannot be null")
        this.image.setValue(image)
        return this
    }

    fun title(title: CharSequence?): MediaNavigationCardModel_ {
        this.onMutation()
        assignedFields.set(4)
        if (title == null) throw IllegalArgumentException("title cannot be null")
        this.title.setValue(title)
        return this
    }

    /**
     * The description has no assigned bit, and null is a valid value that hides the description
     * view at bind.
     */
    fun description(description: CharSequence?): MediaNavigationCardModel_ {
        onMutation()
        this.description = description
        return this
    }

    /**
     * The content description accepts null. At bind it is resolved with the card's context and set
     * on the binding root.
     */
    fun contentDescription(description: CharSequence?): MediaNavigationCardModel_ {
        onMutation()
        this.contentDescription.setValue(description)
        return this
    }

    fun clickListener(listener: View.OnClickListener?): MediaNavigationCardModel_ {
        onMutation()
        this.clickListener = listener
        return this
    }

    fun onVisibilityStateChanged(listener: OnModelVisibilityStateChangedListener<MediaNavigationCardModel_, MediaNavigationCard>?): MediaNavigationCardModel_ {
        onMutation()
        this.visibilityListener = listener
        return this
    }

    /**
     * This forwards to EpoxyModel.id and returns the model for chaining.
     */
    fun id(id: String): MediaNavigationCardModel_ {
        super.id(id)
        return this
    }

    /**
     * The bound listener runs first. The check afterwards uses the given message to report a model
     * that was mutated while it was being bound.
     */
    override fun handlePostBind(view: MediaNavigationCard, position: Int) {
        boundListener?.onModelBound(this, view, position)
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: MediaNavigationCard, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    /**
     * Every card shares view type 0, so any recycled card view can be reused for any of these
     * models.
     */
    override fun getViewType(): Int {
        return 0
    }

    /**
     * No layout resource exists because buildView constructs the card in code.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * The model is added to the controller before the required props are checked. A missing title
     * or image then throws IllegalStateException, and title is checked first.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedFields.get(4)) {
            throw IllegalStateException("A value is required for setTitle")
        }
        if (!assignedFields.get(3)) {
            throw IllegalStateException("A value is required for setImage")
        }
    }
}
