package com.renmero.mobile.android.lib.address.domain

import com.renmero.mobile.android.lib.address.domain.model.BillingAddressFormType

/**
 * The billing form's format rules, one regular expression (or null) per form field.
 */
interface GetBillingAddressValidationUseCase {
    fun getValidationRules(): Map<BillingAddressFormType, String?>
}
