/*
 * Domain address holding an address reference and optional address text, created through Dagger
 * assisted injection so that callers supply both values at runtime via the nested factory.
 */
package com.renmero.mobile.android.lib.order.domain.model

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

@StabilityInferred(parameters = 0)
class Address @AssistedInject constructor(
    @Assisted val id: AddressReference,
    @Assisted val address: String?
) {

    companion object {
        init {
            val factory: ReferenceFactory<AddressReference> = AddressReference.CREATOR
        }
    }

    /**
     * Dagger generates this factory's implementation; callers inject it rather than calling the
     * constructor directly.
     */
    @AssistedFactory
    interface Factory {
        fun create(id: AddressReference, address: String?, label: String): Address
    }
}
