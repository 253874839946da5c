/*
 * Builds the validation rules for the billing address form by mapping each form field type to the
 * rule the app config supplies for it.
 */
package com.renmero.mobile.android.feature.address.billing.usecase

import com.renmero.mobile.android.lib.address.domain.GetBillingAddressValidationUseCase
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressFormType
import com.renmero.mobile.android.lib.config.model.Config

/**
 * Only seven form types get an entry. Looking up any other BillingAddressFormType in the returned
 * map gives null.
 */
class GetBillingAddressValidationUseCaseImpl(private val config: Config) : GetBillingAddressValidationUseCase {
    // Full name and company name share the same validation
    override fun getValidationRules() = mapOf(
        BillingAddressFormType.FULL_NAME to config.nameValidation(),
        BillingAddressFormType.COMPANY_NAME to config.nameValidation(),
        BillingAddressFormType.TAX_NUMBER to config.taxNumberValidation(),
        BillingAddressFormType.STREET_NAME_AND_NUMBER to config.streetValidation(),
        BillingAddressFormType.APARTMENT to config.apartmentValidation(),
        BillingAddressFormType.CITY to config.cityValidation(),
        BillingAddressFormType.POSTAL_CODE to config.postalCodeValidation(),
    )
}
