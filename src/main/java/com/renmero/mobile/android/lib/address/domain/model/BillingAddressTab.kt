/*
 * Tabs of the billing address form, each carrying the string resource id of its title.
 */
package com.renmero.mobile.android.lib.address.domain.model

import androidx.annotation.StringRes
import com.renmero.mobile.android.feature.address.R

enum class BillingAddressTab(@StringRes val titleRes: Int) {
    Individual(R.string.address_billing_tab_individual),
    Company(R.string.address_billing_tab_company),
}
