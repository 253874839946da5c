/*
 * Address form mapper that holds Android Resources and is kept open so tests can subclass it.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
open class AddressFormDtoMapper(
    val resources: Resources,
)
