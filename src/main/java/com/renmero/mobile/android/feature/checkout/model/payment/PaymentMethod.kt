package com.renmero.mobile.android.feature.checkout.model.payment

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.PaymentMethodReference
import kotlinx.parcelize.Parcelize

/**
 * How the order gets paid: a method saved in the wallet, a new unsaved one, or an external one.
 * Parcelable, so the chosen method can be passed to the place-order screen.
 */
sealed class PaymentMethod : Parcelable {

    @Parcelize
    data class Saved(
        val paymentId: PaymentMethodReference?,
        val title: String,
        val type: CardType,
        val expired: Boolean,
        val default: Boolean,
        val fundingInstrumentId: String?
    ) : PaymentMethod() {

        val isExpired: Boolean get() = expired

        val isDefault: Boolean get() = default

        val displayName: String get() = title

        val reference: PaymentMethodReference get() = paymentId!!

        enum class CardType(@DrawableRes val iconRes: Int, @StringRes val stringRes: Int?) {
            VISA(R.drawable.ic_logo_visa, null),
            VISA_DEBIT(R.drawable.ic_logo_visa, null),
            MASTERCARD(R.drawable.ic_logo_mastercard, null),
            AMERICAN_EXPRESS(R.drawable.ic_logo_amex, null),
            CB(R.drawable.payment_card, null),
            PAYPAL(R.drawable.ic_logo_paypal, null),
            UNKNOWN(R.drawable.payment_card, null)
        }
    }

    @Parcelize
    object Unsaved : PaymentMethod()

    @Parcelize
    object External : PaymentMethod()
}
