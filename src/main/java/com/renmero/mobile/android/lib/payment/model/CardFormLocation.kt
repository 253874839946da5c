package com.renmero.mobile.android.lib.payment.model

internal data class CardFormLocation(
    val url: String,
    val redirectUrl: String
)
