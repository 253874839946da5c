/*
 * A full-width, wrap-height view used by Epoxy that shows a title, a close button, top and bottom
 * drop shadows, and a carousel with a pager indicator. The init block inflates the layout into
 * this view and hands the carousel and indicator to a CarouselWithIndicatorCoordinator. After
 * that, the item count, the models and recycle clean-up all go through the coordinator. The model
 * class drives only the annotated setters; title, colours and visibilities are plain view setters.
 */
package com.renmero.mobile.android.lib.product.ui.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.renmero.mobile.android.core.carousel.CarouselWithIndicatorCoordinator
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.databinding.AlternativeProductsCarouselBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class AlternativeProductsCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: AlternativeProductsCarouselBinding

    private val coordinator: CarouselWithIndicatorCoordinator

    /**
     * Inflating into this view must happen before bind(this), because the binding looks up the
     * child views that the inflate adds. The binding in turn must exist before the coordinator
     * reads carousel and pagerIndicator from it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.alternative_products_carousel, this)
        binding = AlternativeProductsCarouselBinding.bind(this)

        // The product card spacing dimension is passed to the coordinator as its start padding.
        val paddingStart = resources.getDimensionPixelOffset(R.dimen.product_card_spacing)
        coordinator = CarouselWithIndicatorCoordinator(
            resources,
            binding.carousel,
            binding.pagerIndicator,
            paddingStart,
        )
    }

    /**
     * The parent is read each time the view attaches, so a recycled view placed under another
     * parent passes the current one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        coordinator.updateScrollOverride(parent)
    }

    @ModelProp
    fun setNumberOfItems(numberOfItems: Int) {
        coordinator.setItemsOnScreen(numberOfItems)
    }

    /**
     * Expects a View visibility constant such as View.GONE.
     */
    fun setCloseButtonVisibility(closeButtonVisibility: Int) {
        binding.closeButton.visibility = closeButtonVisibility
    }

    /**
     * Both shadows always share one visibility.
     */
    fun setDropShadowVisibility(dropShadowVisibility: Int) {
        binding.bottomDropShadow.visibility = dropShadowVisibility
        binding.topDropShadow.visibility = dropShadowVisibility
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setCarouselBackgroundColor(@ColorInt carouselBackgroundColor: Int) {
        binding.carousel.setBackgroundColor(carouselBackgroundColor)
    }

    @ModelProp
    fun setCarouselModels(models: List<EpoxyModel<*>>) {
        coordinator.setModels(models)
    }

    /**
     * Passing null removes the listener; the model's unbind does this.
     */
    @CallbackProp
    fun setOnHeaderClose(callback: View.OnClickListener?) {
        binding.closeButton.setOnClickListener(callback)
    }

    /**
     * Epoxy calls this when the view is recycled, and the model's unbind also calls it directly.
     */
    @OnViewRecycled
    fun clear() {
        coordinator.clear()
    }
}
