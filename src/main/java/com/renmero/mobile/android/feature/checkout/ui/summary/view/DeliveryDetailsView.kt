/*
 * Shows the chosen delivery time and address from a DeliveryDetails and exposes the click on the
 * change-delivery button. It inflates checkout_delivery_details into itself and reaches its child
 * views through Kotlin synthetic accessors.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.checkout.summary.details.DeliveryDetails
import app.checkout.payment.epoxy.SecondCallbackClickListener
import com.morrisons.atm.mobile.android.R
import kotlinx.android.synthetic.main.checkout_delivery_details.view.*

class DeliveryDetailsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        inflate(this.context, R.layout.checkout_delivery_details, this)
    }

    fun setDeliveryAddress(deliveryAddress: DeliveryDetails) {
        textview_address_datetime.text = deliveryAddress.dateTime
        val addressName = deliveryAddress.addressName
        val fullAddress = deliveryAddress.fullAddress
        // The address name and the full address share one line, joined by " - ".
        val addressFull = "$addressName - $fullAddress"
        textview_address_full.text = addressFull
        textview_address_information.text = deliveryAddress.addressInfo
        // The extra address information is hidden when it is empty or contains only whitespace.
        textview_address_information.isVisible = deliveryAddress.addressInfo.isNotBlank()
    }

    fun setOnChangeDeliveryClickListener(listener: (View) -> Unit) {
        button_change_delivery.setOnClickListener(SecondCallbackClickListener(listener))
    }
}
