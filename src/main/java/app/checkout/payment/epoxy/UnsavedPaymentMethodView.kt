/*
 * Shows the unsaved payment option as a radio-style row. setSelectedState switches the icon
 * between the on and off drawables and shows the warning banner only while the option is selected.
 * setOptionClickListener wires clicks to the inner option card rather than to this outer layout.
 */
package app.checkout.payment.epoxy

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.AlertBanner

class UnsavedPaymentMethodView(context: Context) :
    ConstraintLayout(context, null, 0) {

    init {
        inflate(context, R.layout.unsaved_payment_method, this)
    }

    fun setSelectedState(isSelected: Boolean) {
        if (isSelected) {
            findViewById<ImageView>(R.id.unsaved_selection_icon).setImageResource(R.drawable.radio_on)
            findViewById<AlertBanner>(R.id.unsaved_selected_warning)
                .visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.unsaved_selection_icon).setImageResource(R.drawable.radio_off)
            // GONE rather than INVISIBLE removes the banner's space while the option is
            // unselected.
            findViewById<AlertBanner>(R.id.unsaved_selected_warning)
                .visibility = View.GONE
        }
    }

    fun setOptionClickListener(listener: OnClickListener?) {
        val optionCard = findViewById<ConstraintLayout>(R.id.unsaved_option)
        optionCard.setOnClickListener(listener)
    }
}
