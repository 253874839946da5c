/*
 * Domain pair of card form URL and redirect URL, built by CardFormLocationMapper.
 */
package com.renmero.mobile.android.lib.payment.model

data class CardFormLocation(
    val url: String,
    val redirectUrl: String
)
