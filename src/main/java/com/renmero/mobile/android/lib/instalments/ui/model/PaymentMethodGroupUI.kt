/*
 * Models payment method groups as a closed set of three kinds, each carrying a PaymentType, a
 * string resource title, an optional banner label and drawable resource icons. PayNow and
 * Installments each fix their PaymentType, while Other takes it from the caller.
 */
package com.renmero.mobile.android.lib.instalments.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.renmero.mobile.android.lib.instalments.R
import com.renmero.mobile.android.lib.instalments.domain.model.FinancingOptions
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType

sealed class PaymentMethodGroupUI(
    open val paymentType: PaymentType,
    @StringRes open val title: Int,
    open val bannerLabel: String?,
    @DrawableRes open val icons: List<Int>
) {

    /**
     * Always reports PAY_NOW, because paymentType is not overridden, and adds an optional
     * paymentMethodsUrl.
     */
    data class PayNow(
        @StringRes override val title: Int,
        override val bannerLabel: String?,
        @DrawableRes override val icons: List<Int>,
        val paymentMethodsUrl: String?
    ) : PaymentMethodGroupUI(PaymentType.PAY_NOW, title, bannerLabel, icons)

    /**
     * Always reports PAYMENTS_INSTALMENTS with a null bannerLabel, since neither is overridden;
     * title falls back to a string resource when omitted.
     */
    data class Installments(
        @StringRes override val title: Int = R.string.checkout_payment_methods_group_paymensts,
        @DrawableRes override val icons: List<Int>,
        val financingOptions: FinancingOptions
    ) : PaymentMethodGroupUI(
        PaymentType.PAYMENTS_INSTALMENTS,
        title,
        null,
        icons
    )

    /**
     * Overrides every base property, so the caller chooses any PaymentType.
     */
    data class Other(
        override val paymentType: PaymentType,
        @StringRes override val title: Int,
        override val bannerLabel: String?,
        @DrawableRes override val icons: List<Int>
    ) : PaymentMethodGroupUI(paymentType, title, bannerLabel, icons)
}
