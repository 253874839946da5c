/*
 * Epoxy model for RecipeHomePageComponentsCarousel that stores the carousel models and the
 * title/description pairs until binding. Both setters must be called before addTo, which checks
 * them through a two-bit BitSet and throws if either is missing. bind pushes both values into the
 * view. The diffing bind overload pushes only the values that differ from the previous model.
 * equals and hashCode cover both values, so Epoxy can detect changes. unbind clears the view, and
 * the view is built in code rather than inflated from a layout.
 */
package com.renmero.mobile.android.lib.recipes.epoxy

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import java.util.BitSet

open class RecipeHomePageComponentsCarouselModel_ :
    EpoxyModel<RecipeHomePageComponentsCarousel>(),
    GeneratedModel<RecipeHomePageComponentsCarousel>,
    RecipeHomePageComponentsCarouselModelBuilder {

    /**
     * Bit 0 records that carouselModels was set, and bit 1 records that
     * adjustHeightDependingOnContent was set.
     */
    private val assignedFlags = BitSet(2)

    private var carouselModels: List<EpoxyModel<*>>? = null

    private var adjustHeightDependingOnContent: List<Pair<String, String>>? = null

    /**
     * onMutation runs before the value changes so that Epoxy can reject edits made after the model
     * was added.
     */
    override fun setCarouselModels(models: List<EpoxyModel<*>>): RecipeHomePageComponentsCarouselModel_ {
        assignedFlags.set(0)
        onMutation()
        this.carouselModels = models
        return this
    }

    override fun setAdjustHeightDependingOnContent(
        list: List<Pair<String, String>>
    ): RecipeHomePageComponentsCarouselModel_ {
        assignedFlags.set(1)
        onMutation()
        this.adjustHeightDependingOnContent = list
        return this
    }

    /**
     * @param id a stable id for use with epoxy diffing.
     */
    override fun id(id: CharSequence?): RecipeHomePageComponentsCarouselModel_ {
        super.id(id)
        return this
    }

    /**
     * Fails if any property changed between addTo and this bind.
     */
    override fun handlePreBind(holder: EpoxyViewHolder, `object`: RecipeHomePageComponentsCarousel, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    override fun handlePostBind(`object`: RecipeHomePageComponentsCarousel, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * The required-value checks run after the model is already added to the controller, so a
     * missing value throws from within this call.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (assignedFlags.get(0).not()) {
            throw IllegalStateException("A value is required for carouselModels")
        }
        if (assignedFlags.get(1).not()) {
            throw IllegalStateException("A value is required for adjustHeightDependingOnContent")
        }
    }

    /**
     * Calls clear() so that the coordinator releases its bound models when the view is recycled.
     */
    override fun unbind(`object`: RecipeHomePageComponentsCarousel) {
        super.unbind(`object`)
        `object`.clear()
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: RecipeHomePageComponentsCarousel
    ) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: RecipeHomePageComponentsCarousel) {
        super.onVisibilityStateChanged(visibilityState, view)
    }

    /**
     * Matches saveViewState = true on the view annotation.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is RecipeHomePageComponentsCarouselModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (carouselModels != other.carouselModels) {
            return false
        }
        if (adjustHeightDependingOnContent != other.adjustHeightDependingOnContent) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // matches the generated model's hash layout
        result = 31 * 31 * 31 * 31 * result
        result = 31 * result + (carouselModels?.hashCode() ?: 0)
        result = 31 * result + (adjustHeightDependingOnContent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RecipeHomePageComponentsCarouselModel_{" +
                "carouselModels_List=" + carouselModels +
                ", adjustHeightDependingOnContent_List=" + adjustHeightDependingOnContent +
                "}" +
                super.toString()

    override fun buildView(parent: ViewGroup): View {
        val view = RecipeHomePageComponentsCarousel(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    /**
     * Views come only from buildView, so Epoxy must never ask for a layout resource.
     */
    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    /**
     * Every instance reports view type 0.
     */
    override fun getViewType(): Int = 0

    override fun bind(`object`: RecipeHomePageComponentsCarousel) {
        super.bind(`object`)
        // The !! assertions rely on addTo having rejected any model with a missing value.
        `object`.setCarouselModels(carouselModels!!)
        `object`.adjustHeightDependingOnContent(adjustHeightDependingOnContent!!)
    }

    /**
     * When the previous model is a different class, nothing can be compared, so a full bind is
     * done. Otherwise only values that differ by equals are pushed, which avoids rebinding the
     * coordinator or re-measuring height when nothing changed.
     */
    override fun bind(`object`: RecipeHomePageComponentsCarousel, previousModel: EpoxyModel<*>) {
        if (previousModel !is RecipeHomePageComponentsCarouselModel_) {
            bind(`object`)
            return
        }
        super.bind(`object`)
        if (carouselModels != previousModel.carouselModels) {
            `object`.setCarouselModels(carouselModels!!)
        }
        if (adjustHeightDependingOnContent != previousModel.adjustHeightDependingOnContent) {
            `object`.adjustHeightDependingOnContent(adjustHeightDependingOnContent!!)
        }
    }

    /**
     * Takes the full span count, so in a grid the carousel always fills a whole row.
     */
    override fun getSpanSize(
        totalSpanCount: Int,
        position: Int,
        itemCount: Int
    ): Int = totalSpanCount
}
