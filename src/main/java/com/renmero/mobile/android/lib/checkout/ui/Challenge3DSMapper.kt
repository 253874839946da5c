package com.renmero.mobile.android.lib.checkout.ui

import com.renmero.mobile.android.core.common.ui.payment.PspWeb3DSChallenge
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult

object Challenge3DSMapper {

    /**
     * Copies each 3DS challenge field across. pspWebId takes the result's pspWebUrl, and the
     * redirect fields gain a Url or Param suffix.
     */
    fun toPspWeb3DSChallenge(checkoutResult: CheckoutResult.PspWeb3DSChallenge): PspWeb3DSChallenge {
        return PspWeb3DSChallenge(
            psp = checkoutResult.psp,
            pspWebId = checkoutResult.pspWebUrl,
            successRedirectUrl = checkoutResult.successRedirect,
            successRedirectParam = checkoutResult.successParam,
            errorRedirectUrl = checkoutResult.errorRedirect,
            cancelledRedirectUrl = checkoutResult.cancelledRedirect
        )
    }
}
