/*
 * A RecyclerView adapter that shows one row per PaymentProviderInfo, with each row displaying the
 * provider's title. Tapping a row passes that provider to the click callback given at
 * construction.
 */
package com.renmero.mobile.android.feature.wallet.ui.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.feature.wallet.R
import com.renmero.mobile.android.feature.wallet.databinding.ItemCheckoutAddPaymentTypeBinding
import com.renmero.mobile.android.lib.payment.model.PaymentProviderInfo

@StabilityInferred(parameters = 0)
class PaymentProviderAdapter(
    private val onItemClick: (PaymentProviderInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh after
     * changing it.
     */
    var items: List<PaymentProviderInfo> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_checkout_add_payment_type, parent, false)
        val binding = ItemCheckoutAddPaymentTypeBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores viewType and always creates this
        // ViewHolder.
        val viewHolder: ViewHolder = holder as ViewHolder
        val item = items[position]

        viewHolder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(val binding: ItemCheckoutAddPaymentTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentProviderInfo: PaymentProviderInfo) {
            binding.typeTitle.text = paymentProviderInfo.title
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows rather than an earlier one.
            binding.itemCheckoutAddPaymentTypeRoot.setOnClickListener { onItemClick(paymentProviderInfo) }
        }
    }
}
