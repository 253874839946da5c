/*
 * Immutable snapshot of the billing address form: its tabs, the selected tab, the field states as
 * a list and a keyed map, and a loading flag.
 */
package com.renmero.mobile.android.feature.address.billing.ui.model

import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressTab

data class BillingAddressFormState(
    val tabs: List<BillingAddressTab>,
    val fields: List<FieldState>,
    val fieldInstances: Map<String, FieldState>,
    val tabSelected: BillingAddressTab,
    val isLoading: Boolean,
)
