package com.renmero.mobile.android.feature.checkout.confirmation.ui.view

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.renmero.mobile.android.feature.checkout.R

/**
 * Epoxy model of the order confirmation's header row (order_confirmation_header_item): the edit
 * cut-off text, empty when there is none.
 */
class OrderConfirmationHeaderViewModel_ : EpoxyModel<View>(), OrderConfirmationHeaderViewModelBuilder {
    /**
     * This text takes part in equals and hashCode, so Epoxy rebinds the row only when the text
     * changes.
     */
    private var cutOutText: String? = null

    /**
     * The fixed id lets Epoxy match this row across model rebuilds. Any second header in the same
     * list would share the id.
     */
    fun headerId(): OrderConfirmationHeaderViewModel_ {
        id("order-confirmation-header")
        return this
    }

    fun cutOutText(cutOutText: String?): OrderConfirmationHeaderViewModel_ {
        // onMutation is called before the field changes, as Epoxy expects of setters, so a model
        // that is already in use is not changed unnoticed.
        onMutation()
        this.cutOutText = cutOutText
        return this
    }

    override fun getDefaultLayout(): Int = R.layout.order_confirmation_header_item

    override fun bind(view: View) {
        // A null text leaves the view empty.
        view.findViewById<TextView>(R.id.header_text).text = cutOutText
    }

    override fun equals(other: Any?): Boolean =
        other is OrderConfirmationHeaderViewModel_ && super.equals(other) && cutOutText == other.cutOutText

    override fun hashCode(): Int = 31 * super.hashCode() + (cutOutText?.hashCode() ?: 0)
}
