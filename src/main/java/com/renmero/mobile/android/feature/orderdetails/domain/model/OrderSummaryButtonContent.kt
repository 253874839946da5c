/*
 * Pairs an integer label with a button type for an order summary button.
 */
package com.renmero.mobile.android.feature.orderdetails.domain.model

import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

data class OrderSummaryButtonContent(
    val label: Int,
    val type: SaltButtonType
)
