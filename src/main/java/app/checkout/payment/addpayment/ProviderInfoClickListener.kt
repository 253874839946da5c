/*
 * Forwards a click to the owning view holder's adapter, passing the PaymentProviderInfo bound when
 * the listener was created.
 */
package app.checkout.payment.addpayment

import android.view.View
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProviderInfo

class ProviderInfoClickListener(
    private val owner: PaymentProviderAdapter.PaymentProviderViewHolder,
    private val providerInfo: PaymentProviderInfo
) : View.OnClickListener {

    override fun onClick(view: View) {
        owner.adapter.onItemClick(providerInfo)
    }
}
