/*
 * Models a payment method that can be parcelled between screens. Saved carries a wallet entry's
 * reference, display name, brand, flags and funding instrument. Unsaved is a single object with no
 * data. Type pairs each brand with a logo drawable and an optional string resource.
 */
package com.renmero.mobile.android.lib.payment.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.reference.PaymentMethodReference
import com.renmero.mobile.android.lib.payment.R
import kotlinx.parcelize.Parcelize

/**
 * A way to pay offered at checkout and in the wallet: a method saved in the wallet, or a new
 * unsaved one.
 */
sealed class PaymentMethod : Parcelable {

    @Parcelize
    data class Saved(
        val id: PaymentMethodReference,
        val name: String,
        val type: Type,
        val isExpired: Boolean = false,
        val isDefault: Boolean,
        val fundingInstrumentId: String?,
        val flagged: Boolean = false,
    ) : PaymentMethod() {

        /**
         * title and paymentId only return name and id under other names. They are declared outside
         * the constructor, so Parcelize does not write them into the parcel.
         */
        val title: String get() = name

        val paymentId: PaymentMethodReference get() = id
    }

    @Parcelize
    object Unsaved : PaymentMethod()

    /**
     * description is null for every brand except PAYPAL, so readers of it must handle null.
     */
    enum class Type(@DrawableRes val logo: Int, @StringRes val description: Int?) {
        /**
         * VISA and VISA_DEBIT share one logo, and CB, UNKNOWN and UNSAVED all fall back to the
         * generic card drawable.
         */
        VISA(R.drawable.ic_logo_visa, null),
        VISA_DEBIT(R.drawable.ic_logo_visa, null),
        MASTERCARD(R.drawable.ic_logo_mastercard, null),
        AMERICAN_EXPRESS(R.drawable.ic_logo_amex, null),
        CB(R.drawable.payment_card, null),
        PAYPAL(R.drawable.ic_logo_paypal, R.string.payments_digital_wallet_paypal_logo_alt),
        UNKNOWN(R.drawable.payment_card, null),
        UNSAVED(R.drawable.payment_card, null)
    }
}
