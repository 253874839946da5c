/*
 * Groups a pass card's display texts; only the plan description may be null.
 */
package com.renmero.mobile.android.feature.subscriptions.model

data class CardDetails(
    val planLengthAndChargeMessage: String,
    val benefitDescription: String,
    val planDescription: String?
)
