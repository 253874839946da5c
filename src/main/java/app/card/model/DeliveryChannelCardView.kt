/*
 * A card view that inflates its own layout and gives setters for the title, description and icon.
 */
package app.card.model

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.morrisons.atm.mobile.android.R

class DeliveryChannelCardView(context: Context) : CardView(context, null, 0) {
    init {
        // This must stay above the property declarations, because Kotlin runs initializers in
        // order and the findViewById calls below need the inflated layout.
        inflate(getContext(), R.layout.delivery_channel_card, this)
    }

    val titleView: TextView = findViewById(R.id.txt_delivery_channel_title)
    val descriptionView: TextView = findViewById(R.id.txt_delivery_channel_description)
    val iconView: ImageView = findViewById(R.id.img_delivery_icon)

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setDescription(description: CharSequence?) {
        descriptionView.text = description
    }

    fun setIconResId(iconResId: Int?) {
        // A null id leaves the previously shown image in place.
        iconResId?.let { iconView.setImageResource(it) }
    }
}
