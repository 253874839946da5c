/*
 * Returned by selectPaymentMethod: the PSP page URL, a success parameter, and the success, error
 * and cancel redirects.
 */
package com.renmero.mobile.android.lib.payment.model

data class UpdateExternalPaymentResult(
    val pspWebUrl: String,
    val successRedirect: String,
    val successParam: String,
    val errorRedirect: String,
    val cancelledRedirect: String
)
