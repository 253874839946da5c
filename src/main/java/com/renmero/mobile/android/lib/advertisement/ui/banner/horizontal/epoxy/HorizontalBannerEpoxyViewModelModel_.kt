package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState

/**
 * The Epoxy model of the horizontal advert banner carousel, in the form of Epoxy's generated models with the setters its
 * callers use. Its view is [HorizontalBannerEpoxyViewModel], built in code: a bind gives it the callbacks and margins, then
 * the banner state, and sets its pager up.
 */
internal open class HorizontalBannerEpoxyViewModelModel_ : EpoxyModel<HorizontalBannerEpoxyViewModel>(), HorizontalBannerEpoxyViewModelModelBuilder {

    private var horizontalBannerState: HorizontalBannerState? = null
    private var horizontalBannerCallbacks: HorizontalBannerCallbacks? = null
    private var margins: MarginValues? = null

    fun horizontalBannerState(horizontalBannerState: HorizontalBannerState?): HorizontalBannerEpoxyViewModelModel_ = apply {
        onMutation()
        this.horizontalBannerState = horizontalBannerState
    }

    fun horizontalBannerCallbacks(horizontalBannerCallbacks: HorizontalBannerCallbacks?): HorizontalBannerEpoxyViewModelModel_ = apply {
        onMutation()
        this.horizontalBannerCallbacks = horizontalBannerCallbacks
    }

    fun margins(margins: MarginValues?): HorizontalBannerEpoxyViewModelModel_ = apply {
        onMutation()
        this.margins = margins
    }

    override fun id(id: CharSequence?): HorizontalBannerEpoxyViewModelModel_ = apply { super.id(id) }

    override fun spanSizeOverride(spanSizeCallback: EpoxyModel.SpanSizeOverrideCallback?): HorizontalBannerEpoxyViewModelModel_ =
        apply { super.spanSizeOverride(spanSizeCallback) }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    // No layout: Epoxy gives the models of this class a view type of their own.
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): HorizontalBannerEpoxyViewModel =
        HorizontalBannerEpoxyViewModel(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(view: HorizontalBannerEpoxyViewModel) {
        super.bind(view)
        view.horizontalBannerCallbacks = horizontalBannerCallbacks
        view.margins = margins
        view.updateBanners(horizontalBannerState)
        view.setupPager()
    }

    override fun equals(other: Any?): Boolean =
        other is HorizontalBannerEpoxyViewModelModel_ && super.equals(other) &&
            horizontalBannerState == other.horizontalBannerState && margins == other.margins &&
            horizontalBannerCallbacks == other.horizontalBannerCallbacks

    override fun hashCode(): Int =
        31 * (31 * (31 * super.hashCode() + horizontalBannerState.hashCode()) + margins.hashCode()) + horizontalBannerCallbacks.hashCode()
}

/** Adds a [HorizontalBannerEpoxyViewModelModel_] set up by [modelInitializer] to the controller (Epoxy's Kotlin model DSL). */
internal inline fun EpoxyController.horizontalBannerEpoxyViewModel(modelInitializer: HorizontalBannerEpoxyViewModelModel_.() -> Unit) {
    HorizontalBannerEpoxyViewModelModel_().apply(modelInitializer).addTo(this)
}
