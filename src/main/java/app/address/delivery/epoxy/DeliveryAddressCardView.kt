/*
 * A card view that inflates the delivery address item layout into itself and exposes setters that
 * fill its rows. Each setter looks up its child view by id on every call and hides that view when
 * the value is null or empty, so a caller can pass null to collapse a row.
 */
package app.address.delivery.epoxy

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.address.delivery.domain.model.Distance

class DeliveryAddressCardView(context: Context) : CardView(context, null, 0) {

    init {
        // The layout is inflated with this card as its root, so the ids the setters look up exist
        // as soon as the constructor returns.
        inflate(context, R.layout.item_delivery_address, this)
    }

    fun setAddressInfo(addressInfo: CharSequence?) =
        findViewById<TextView>(R.id.txt_delivery_address_info).let { deliveriesInfoView ->
            deliveriesInfoView.visibility = if (addressInfo.isNullOrEmpty()) View.GONE else View.VISIBLE
            deliveriesInfoView.text = addressInfo
        }

    fun setOnCardClickListener(clickListener: OnClickListener?) =
        findViewById<CardView>(R.id.delivery_address_card).run {
            // The listener goes on the inner card found by id, not on this outer view.
            setOnClickListener(clickListener)
        }

    fun setDeliverAddress(deliverAddress: CharSequence?) =
        findViewById<TextView>(R.id.txt_delivery_address).let { deliveriesInfoView ->
            deliveriesInfoView.visibility = if (deliverAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
            deliveriesInfoView.text = deliverAddress
        }

    fun setDeliverTitle(deliverTitle: CharSequence?) =
        findViewById<TextView>(R.id.txt_delivery_title).let { deliveriesInfoView ->
            deliveriesInfoView.visibility = if (deliverTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            deliveriesInfoView.text = deliverTitle
        }

    fun setDistance(distance: Distance?) =
        findViewById<TextView>(R.id.txt_distance).let { distanceView ->
            distanceView.visibility = if (distance == null) View.GONE else View.VISIBLE
            // When distance is null the view is only hidden, so its earlier text and content
            // description stay in place.
            distance?.let {
                distanceView.text = context.getString(R.string.distance, it.value, it.unit)
                distanceView.contentDescription = context.getString(R.string.accessibility_address_distance, it.value, it.unit)
            }
        }
}
