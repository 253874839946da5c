package com.renmero.mobile.android.lib.address.domain

/**
 * Declares no members, so it serves only as a type.
 */
interface GetBillingAddressValidationUseCase
