package com.renmero.mobile.android.feature.productdetails.imagedetail.ui

import com.airbnb.epoxy.TypedEpoxyController
import app.productdetails.imagedetail.ThumbnailModel
import app.productdetails.imagedetail.ThumbnailState

internal class ThumbnailController(
    private val onImageClick: (Int) -> Unit,
) : TypedEpoxyController<ThumbnailState>() {

    override fun buildModels(thumbnailState: ThumbnailState) {
        // The list index becomes the model's position.
        thumbnailState.imageUrls.forEachIndexed { position, imageUrl ->
            val model = ThumbnailModel()
            model.altText("thumbnail $position")
            model.itemImageUrl(imageUrl)
            model.position(position)
            // No thumbnail is selected when selectedItem matches no index.
            model.selected(position == thumbnailState.selectedItem)
            model.selectionListener(onImageClick)
            add(model)
        }
    }
}
