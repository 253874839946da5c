package com.renmero.mobile.android.lib.product.ui.epoxy

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import java.util.concurrent.CancellationException

/**
 * [AlternativesCarouselPaddingsDecoration] applies offsets to [AlternativeProductsCarouselModel_] items.
 * - Start and end offsets are the negated [startPadding] and [endPadding]
 * - The top offset is [topPadding]
 * - The bottom offset is [topPadding] when [modelTypeResolver] reports that the next model is a product
 *   card (it has an image) or a banner, otherwise [bottomPadding]
 */
internal class AlternativesCarouselPaddingsDecoration(
    private val startPadding: Int,
    private val endPadding: Int,
    private val bottomPadding: Int,
    private val topPadding: Int,
    private val modelTypeResolver: IModelTypeResolver,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)

        // A view being removed or not yet bound has no adapter position.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val adapter = parent.adapter as? EpoxyControllerAdapter
        val epoxyModel = adapter?.getModelAtPosition(adapterPosition)
        if (epoxyModel !is AlternativeProductsCarouselModel_) return

        // Asking past the last position throws; that becomes null, so the last carousel gets
        // bottomPadding. Cancellation is rethrown.
        val nextModel = kotlin.runCatching { adapter?.getModelAtPosition(adapterPosition + 1) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        val hasImage = nextModel != null && modelTypeResolver.isProductCard(nextModel)

        val bottom = if (!hasImage && (nextModel == null || !modelTypeResolver.isBanner(nextModel))) {
            bottomPadding
        } else {
            topPadding
        }

        // Negative horizontal offsets stretch the carousel past the list's side padding. For
        // example, startPadding 16 gives a left offset of -16.
        outRect.set(-startPadding, topPadding, -endPadding, bottom)
    }
}
