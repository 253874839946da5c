/*
 * Converts the checkout domain's 3DS web challenge result into the core UI payment
 * PspWeb3DSChallenge type. It is a one-way, field-for-field copy with no validation, defaults or
 * reverse mapping.
 */
package com.renmero.mobile.android.lib.checkout.ui

import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult

/**
 * A stateless object, so it is called directly with no instance or injection.
 */
object Challenge3DSMapper {

    /**
     * Copies each 3DS challenge field across under the same name.
     */
    fun toPspWeb3DSChallenge(checkoutResult: CheckoutResult.PspWeb3DSChallenge): PspWeb3DSChallenge {
        // Values pass through as they are, with no checks, so adding a field to either type needs
        // a matching line here.
        return PspWeb3DSChallenge(
            psp = checkoutResult.psp,
            pspWebUrl = checkoutResult.pspWebUrl,
            successRedirect = checkoutResult.successRedirect,
            successParam = checkoutResult.successParam,
            errorRedirect = checkoutResult.errorRedirect,
            cancelledRedirect = checkoutResult.cancelledRedirect
        )
    }
}
