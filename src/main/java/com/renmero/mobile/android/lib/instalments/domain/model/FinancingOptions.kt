/*
 * Groups a payment option's optional name and info link, its icon, the offered financing choices
 * and the chosen one. Nothing here checks that selected is in available.
 */
package com.renmero.mobile.android.lib.instalments.domain.model

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption

data class FinancingOptions(
    val paymentOptionName: String?,
    val paymentOptionIcon: PaymentOptionIcon,
    val infoUrl: String?,
    val available: List<FinancingOption>,
    val selected: FinancingOption,
)
