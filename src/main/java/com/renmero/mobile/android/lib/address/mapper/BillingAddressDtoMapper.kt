/*
 * Declares a two-way contract between network DTOs and the BillingAddress domain model, turning a
 * BillingAddressDto into a BillingAddress and a BillingAddress into an AddBillingAddressDto.
 */
package com.renmero.mobile.android.lib.address.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.AddBillingAddressDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.BillingAddressDto
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress

public interface BillingAddressDtoMapper {

    public fun toBillingAddress(billingAddressDto: BillingAddressDto): BillingAddress

    /**
     * The output is a different DTO type from the one read in, so a round trip does not return a
     * BillingAddressDto.
     */
    public fun toAddBillingAddressDto(billingAddress: BillingAddress): AddBillingAddressDto
}
