/*
 * Converts the provider list from the REST client into PaymentProviderInfo entries and keeps the
 * input order. Each entry carries the DTO's title and subtitle unchanged. Its provider is chosen
 * from usesCardForm and type.
 */
package p.a.a.a.a.d.c.wallet.payment.remote

import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.Braintree
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.DataCash
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProviderInfo
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.Paypal
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PspWebManagedProvider
import p.a.a.a.a.d.c.wallet.payment.dto.PaymentProviderDto
import java.util.ArrayList
import io.reactivex.functions.Function

internal class PaymentProviderListMapper(private val remote: PaymentProviderRemote) : Function<MutableList<PaymentProviderDto>, MutableList<PaymentProviderInfo>> {

    override fun apply(item: MutableList<PaymentProviderDto>): MutableList<PaymentProviderInfo> {
        // A fresh list is built, so the input list is left unchanged and an empty input gives an
        // empty list.
        val providers = ArrayList<PaymentProviderInfo>()
        for (dto in item) {
            // Card form providers are web managed; the rest are matched by type and unknown types are skipped
            if (dto.usesCardForm) {
                providers.add(PaymentProviderInfo(PspWebManagedProvider(dto.type), dto.title, dto.subtitle))
                continue
            }
            // Matching is exact and case-sensitive. A non-card-form entry whose type is lowercase
            // paypal or null adds nothing, so the output can be shorter than the input.
            when (dto.type) {
                "DATACASH" -> providers.add(PaymentProviderInfo(DataCash, dto.title, dto.subtitle))
                "BRAINTREE" -> providers.add(PaymentProviderInfo(Braintree, dto.title, dto.subtitle))
                "PAYPAL" -> providers.add(PaymentProviderInfo(Paypal, dto.title, dto.subtitle))
            }
        }
        return providers
    }
}
