/*
 * Epoxy model for one thumbnail card. bind loads imageUrl into the image, paints the card stroke
 * with the orange palette colour when selected and the blue one otherwise, then sets a click
 * listener on the card. The holder looks up the card and image views once in bindView, before bind
 * uses them.
 */
package com.renmero.mobile.android.feature.productdetails.imagedetail.ui

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.card.MaterialCardView
import com.renmero.mobile.android.core.util.image.loadImageInto
import com.renmero.mobile.android.feature.productdetails.R

@EpoxyModelClass
abstract class ThumbnailModel : EpoxyModelWithHolder<ThumbnailModel.ImageViewHolder>() {
    /**
     * Must be set before bind, because reading an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var imageUrl: String

    @EpoxyAttribute
    var selected = false

    @EpoxyAttribute
    var spanSize: Int = 0

    @EpoxyAttribute
    lateinit var onItemClick: (adapterPosition: Int) -> Unit

    override fun bind(holder: ImageViewHolder) {
        super.bind(holder)

        holder.imageView.loadImageInto(imageUrl, null)

        if (selected) {
            holder.cardView.strokeColor = ContextCompat.getColor(holder.cardView.context, R.color.ds_palette_orange_base)
        } else {
            holder.cardView.strokeColor = ContextCompat.getColor(holder.cardView.context, R.color.ds_palette_blue_base)
        }
        holder.cardView.setOnClickListener {
            // The click passes this model's spanSize to onItemClick, so whatever value is set as
            // spanSize is what the caller receives.
            onItemClick.invoke(spanSize)
        }
    }

    override fun getDefaultLayout() = R.layout.grid_item_layout_light

    class ImageViewHolder : EpoxyHolder() {
        lateinit var imageView: ImageView
        lateinit var cardView: MaterialCardView
        override fun bindView(itemView: View) {
            cardView = itemView.findViewById(R.id.itemCard)
            imageView = itemView.findViewById(R.id.imageView)
        }
    }
}
