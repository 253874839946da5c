/*
 * Shows payment providers as rows, each with a title and an icon, and attaches a click listener to
 * each row that is built from the onItemClick callback. Rows read items on every bind. Assigning a
 * new list does not notify the adapter, so whoever sets items must trigger a refresh.
 */
package app.checkout.payment.addpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.Braintree
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.DataCash
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProviderInfo
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.Paypal
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PspWebManagedProvider
import kotlinx.android.synthetic.main.item_checkout_add_payment_type.view.*

class PaymentProviderAdapter(val onItemClick: (PaymentProviderInfo) -> Unit) :
    RecyclerView.Adapter<PaymentProviderAdapter.PaymentProviderViewHolder>() {

    var items: List<PaymentProviderInfo> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PaymentProviderViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.txt_title.text = item.title

        // PayPal gets its own icon, while DataCash, Braintree and PSP web-managed providers all
        // share the generic card icon.
        when (item.paymentProvider) {
            is Paypal -> holder.itemView.img_card.setImageResource(R.drawable.paypal_small)
            is DataCash,
            is Braintree,
            is PspWebManagedProvider -> holder.itemView.img_card.setImageResource(R.drawable.payment_card)
        }.exhaustive

        // Rows are recycled, so a new listener is set on each bind, replacing the one for the
        // row's previous item.
        holder.itemView.layout_credit_card.setOnClickListener(ProviderInfoClickListener(holder, item))
    }

    // Inflates without attaching to parent, because RecyclerView attaches the row itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentProviderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_checkout_add_payment_type, parent, false)
        )

    // Has no fields; binding reaches the row's views through synthetic properties on itemView.
    inner class PaymentProviderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
