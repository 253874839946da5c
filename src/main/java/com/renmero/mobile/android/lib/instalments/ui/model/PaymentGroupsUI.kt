/*
 * Bundles payment method groups with one PaymentType; selectedType need not match any group.
 */
package com.renmero.mobile.android.lib.instalments.ui.model

import com.renmero.mobile.android.lib.instalments.domain.model.PaymentType

data class PaymentGroupsUI(
    val groups: List<PaymentMethodGroupUI>,
    val selectedType: PaymentType
)
