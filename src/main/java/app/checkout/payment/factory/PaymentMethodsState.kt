/*
 * Holds the payment methods together with the flags that decide which banners and options the
 * summary screen shows. It is built through the assisted Factory: the caller passes the methods
 * and banner flags, and injection supplies the feature checker.
 */
package app.checkout.payment.factory

import android.view.View
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.ui.summary.PaymentMethodsEpoxyController
import p.a.a.a.a0.i.checkout.PaymentMethods
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

data class PaymentMethodsState(
    val paymentMethods: PaymentMethods,
    val showEmptyWalletBanner: Boolean,
    val showNotSelectedPaymentMethodBanner: Boolean,
    val showDefaultPaymentMethodExpiredBanner: Boolean,
    val showUnsavedPaymentMethod: Boolean
) {

    /**
     * showUnsavedPaymentMethod is true only when the non-saved cards feature is on and at least
     * one saved method exists. For example, with the feature on and zero saved methods, it is
     * false.
     */
    @AssistedInject
    constructor(
        features: FeatureChecker,
        @Assisted paymentMethods: PaymentMethods,
        @Assisted showEmptyWalletBanner: Boolean,
        @Assisted showNotSelectedPaymentMethodBanner: Boolean,
        @Assisted showDefaultPaymentMethodExpiredBanner: Boolean
    ) : this(
        paymentMethods,
        showEmptyWalletBanner,
        showNotSelectedPaymentMethodBanner,
        showDefaultPaymentMethodExpiredBanner,
        features.isFeatureEnabled(FeatureFlag.NON_SAVED_PAYMENT_CARDS) && paymentMethods.savedPaymentMethods.isNotEmpty()
    )


    /**
     * This is declared in the class body rather than the primary constructor, so it takes no part
     * in equals, hashCode, copy or toString.
     */
    val clickListenerFactory: (PaymentMethodsEpoxyController.Callbacks, PaymentMethod.Saved) -> View.OnClickListener? = PaymentMethodClickListenerFactory

    @AssistedInject.Factory
    interface Factory {

        fun create(
            paymentMethods: PaymentMethods,
            showEmptyWalletBanner: Boolean,
            showNotSelectedPaymentMethodBanner: Boolean,
            showDefaultPaymentMethodExpiredBanner: Boolean
        ): PaymentMethodsState
    }
}
