/*
 * Epoxy model for one thumbnail card: it loads its URL with Glide, outlines the card when
 * selected, and reports taps with its own index. Its fields are plain JVM fields set before
 * binding.
 */
package app.productdetails.imagedetail

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.morrisons.atm.mobile.android.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide

abstract class ThumbnailModel : EpoxyModelWithHolder<ThumbnailModel.ThumbnailHolder>() {

    @JvmField var itemImageUrl: String? = null
    @JvmField var selected: Boolean = false
    /**
     * -1 marks an unset index; a tap on a model left at -1 reports -1 to the listener.
     */
    @JvmField var position: Int = -1
    @JvmField var selectionListener: ((index: Int) -> Unit)? = null

    inner class ThumbnailHolder : EpoxyHolder() {
        lateinit var cardView: MaterialCardView
        lateinit var imageView: ImageView

        override fun bindView(itemView: View) {
            cardView = itemView.findViewById(R.id.image_thumbnail_cardview)
            imageView = itemView.findViewById(R.id.image_detail_thumbnail_image)
        }
    }

    override fun bind(holder: ThumbnailHolder) {
        Glide.with(holder.cardView.context)
            .load(itemImageUrl)
            .placeholder(R.drawable.product_loading)
            .error(R.drawable.product_loading)
            .into(holder.imageView)

        // Both branches set the stroke because holders are reused, so a card that was selected
        // before keeps no stale outline.
        if (selected) {
            holder.cardView.strokeColor = ContextCompat.getColor(holder.cardView.context, R.color.primary_800)
        } else holder.cardView.strokeColor = ContextCompat.getColor(holder.cardView.context, R.color.white)

        holder.cardView.setOnClickListener {
            selectionListener?.invoke(position)
        }
    }
}
