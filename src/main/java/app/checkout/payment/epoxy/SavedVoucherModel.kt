/*
 * Epoxy model for an applied voucher row. bind fills in the name and sets up the remove button,
 * and a tap swaps the button for a spinner before telling the listener. The holder looks up its
 * three views once in bindView, and that has to run before bind uses them. Each bind resets the
 * row to its idle state, so the spinner lasts only until the model is bound again.
 */
package app.checkout.payment.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.morrisons.atm.mobile.android.R
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class SavedVoucherModel : EpoxyModelWithHolder<SavedVoucherModel.SavedVoucherHolder>() {
    var voucherName: String? = null
    var removeListener: RemoveVoucherListener? = null

    // Shows the voucher name and resets the remove button / spinner state
    override fun bind(holder: SavedVoucherHolder) {
        // A null name leaves whatever text the recycled view already shows.
        voucherName?.let {
            holder.name.text = it
        }
        holder.removeButton.setOnClickListener(
            VoucherRemoveClickListener(holder, this)
        )
        holder.removingSpinner.visibility = View.INVISIBLE
        holder.removeButton.visibility = View.VISIBLE
    }

    inner class SavedVoucherHolder : EpoxyHolder() {
        lateinit var name: TextView

        lateinit var removeButton: ImageView

        lateinit var removingSpinner: ProgressBar

        override fun bindView(itemView: View) {
            name = itemView.findViewById(R.id.applied_voucher_name)
            removeButton = itemView.findViewById(R.id.remove_voucher_button)
            removingSpinner = itemView.findViewById(R.id.removing_voucher_spinner)
        }
    }

    interface RemoveVoucherListener {
        fun onRemoveVoucher()
    }

    class VoucherRemoveClickListener(
        private val holder: SavedVoucherHolder,
        private val model: SavedVoucherModel
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // An invisible button gets no further taps, so removal is requested once per bind.
            holder.removeButton.visibility = View.INVISIBLE
            holder.removingSpinner.visibility = View.VISIBLE
            model.removeListener?.onRemoveVoucher()
        }
    }
}
