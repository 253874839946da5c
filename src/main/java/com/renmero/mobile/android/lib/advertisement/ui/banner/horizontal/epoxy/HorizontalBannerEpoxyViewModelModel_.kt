package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy

import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose.HorizontalBannerContent

/**
 * The Epoxy model of the horizontal advert banner, in the form of Epoxy's generated models with the setters its callers use.
 * Its view is the build's Compose banner ([HorizontalBannerContent]; the carousel view `HorizontalBannerEpoxyViewModel` is not
 * compiled): a tap on the banner goes to [HorizontalBannerCallbacks.onBannerClicked], its close reports the state without it.
 */
open class HorizontalBannerEpoxyViewModelModel_ : EpoxyModel<ComposeView>(), HorizontalBannerEpoxyViewModelModelBuilder {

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

    override fun buildView(parent: ViewGroup): ComposeView =
        ComposeView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(view: ComposeView) {
        val state = horizontalBannerState ?: return
        val callbacks = horizontalBannerCallbacks
        margins?.let { margins ->
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                margins.start?.let(view.resources::getDimensionPixelSize) ?: 0,
                margins.top?.let(view.resources::getDimensionPixelSize) ?: 0,
                margins.end?.let(view.resources::getDimensionPixelSize) ?: 0,
                margins.bottom?.let(view.resources::getDimensionPixelSize) ?: 0,
            )
        }
        view.setContent {
            HorizontalBannerContent(
                modifier = Modifier,
                state = state,
                banner = { callbacks?.onBannerClicked(it, it.id, state.horizontalBannerCarouselState.position) },
                closingBanner = { callbacks?.onBannerStateChanged(state.copy(banners = state.banners - it)) },
                reportingContentDeleted = { callbacks?.onBannerStateChanged(it) },
                bannerEnabled = true,
            )
        }
    }

    override fun equals(other: Any?): Boolean =
        other is HorizontalBannerEpoxyViewModelModel_ && super.equals(other) &&
            horizontalBannerState == other.horizontalBannerState && margins == other.margins &&
            horizontalBannerCallbacks == other.horizontalBannerCallbacks

    override fun hashCode(): Int =
        31 * (31 * (31 * super.hashCode() + horizontalBannerState.hashCode()) + margins.hashCode()) + horizontalBannerCallbacks.hashCode()
}

/** Adds a [HorizontalBannerEpoxyViewModelModel_] set up by [modelInitializer] to the controller (Epoxy's Kotlin model DSL). */
inline fun EpoxyController.horizontalBannerEpoxyViewModel(modelInitializer: HorizontalBannerEpoxyViewModelModel_.() -> Unit) {
    HorizontalBannerEpoxyViewModelModel_().apply(modelInitializer).addTo(this)
}
