/*
 * Builds one thumbnail model per image URL in the state, marks only the one whose index equals
 * selectedItem as selected, and gives each model its index so that onImageClick receives the
 * tapped position.
 */
package com.renmero.mobile.android.feature.productdetails.imagedetail.ui

import com.airbnb.epoxy.TypedEpoxyController
import app.productdetails.imagedetail.ThumbnailModel2
import app.productdetails.imagedetail.ThumbnailState

internal class ThumbnailController(
    private val onImageClick: (Int) -> Unit,
) : TypedEpoxyController<ThumbnailState>() {

    override fun buildModels(thumbnailState: ThumbnailState) {
        thumbnailState.imageUrls.forEachIndexed { position, imageUrl ->
            val model = ThumbnailModel2()
            // The index is zero-based, so the first thumbnail's alt text reads "thumbnail 0".
            model.setAltText("thumbnail $position")
            model.setItemImageUrl(imageUrl)
            model.setPosition(position)
            model.setSelected(position == thumbnailState.selectedItem)
            model.setSelectionListener(onImageClick)
            add(model)
        }
    }
}
