/*
 * Mapper class for address form error results, kept open so tests can subclass it.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.errorhandler

import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
open class AddressFormErrorResultDtoMapper
