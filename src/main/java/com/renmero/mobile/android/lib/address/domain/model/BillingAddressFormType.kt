/*
 * Names the fields a billing address form can hold.
 */
package com.renmero.mobile.android.lib.address.domain.model

enum class BillingAddressFormType {
    FULL_NAME,
    COMPANY_NAME,
    TAX_NUMBER,
    STREET_NAME_AND_NUMBER,
    APARTMENT,
    POSTAL_CODE,
    CITY,
}
