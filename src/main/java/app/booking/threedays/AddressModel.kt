/*
 * Epoxy model that binds an address row: it shows a name, a description and extra information, and
 * routes taps to a single listener. Epoxy creates the Holder, calls bindView once to look up the
 * row's views, and then calls bind to copy the attributes onto them.
 */
package app.booking.threedays

import android.view.View
import android.widget.Button
import android.widget.TextView
import app.extensions.show
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.morrisons.atm.mobile.android.R

@EpoxyModelClass(layout = R.layout.address_row)
abstract class AddressModel : EpoxyModelWithHolder<AddressModel.Holder>() {

    @EpoxyAttribute @JvmField var clickListener: View.OnClickListener? = null
    @EpoxyAttribute @JvmField var addressName: String? = null
    @EpoxyAttribute @JvmField var addressDescription: String? = null
    @EpoxyAttribute @JvmField var addressInformation: String? = null

    override fun bind(holder: Holder) {
        holder.itemView.setOnClickListener(clickListener)
        holder.itemView.show()
        // The same listener serves both the whole row and the change-address button, so either tap
        // leads to the same action.
        holder.changeAddressButton.setOnClickListener(clickListener)
        // The description is always assigned directly, so a null value leaves the view empty but
        // it still takes up space.
        holder.addressDescriptionTextView.text = addressDescription
        bindTextOrHide(holder.addressNameTextView, addressName)
        bindTextOrHide(holder.addressInformationTextView, addressInformation)
    }

    /**
     * Setting VISIBLE again in the else branch matters because Epoxy reuses holders, and a view
     * hidden for an earlier empty value would otherwise stay gone.
     */
    fun bindTextOrHide(view: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.text = text
            view.visibility = View.VISIBLE
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var changeAddressButton: Button
        lateinit var addressNameTextView: TextView
        lateinit var addressDescriptionTextView: TextView
        lateinit var addressInformationTextView: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            changeAddressButton = itemView.findViewById(R.id.change_address_button)
            addressNameTextView = itemView.findViewById(R.id.address_name)
            addressDescriptionTextView = itemView.findViewById(R.id.address_description)
            addressInformationTextView = itemView.findViewById(R.id.address_information)
        }
    }
}
