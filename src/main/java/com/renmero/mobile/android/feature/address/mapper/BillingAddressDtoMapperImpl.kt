/*
 * Converts billing addresses between the network DTO shapes and the domain BillingAddress model,
 * in both directions. Reading flattens the DTO's nested customer and address details into one flat
 * model. Writing builds an AddBillingAddressDto that nests the same fields again and carries no
 * id.
 */
package com.renmero.mobile.android.feature.address.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.AddBillingAddressDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.AddressDetailsDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.BillingAddressDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.CustomerDetailsDto
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.lib.address.mapper.BillingAddressDtoMapper

class BillingAddressDtoMapperImpl : BillingAddressDtoMapper {
    /**
     * Any missing piece becomes an empty string, whether it is the whole nested details object or
     * a single field. The exception is taxNumber, which stays null, and a null taxNumber is what
     * toBillingAddressUI reads as an individual rather than a company address.
     */
    override fun toBillingAddress(billingAddressDto: BillingAddressDto): BillingAddress =
        BillingAddress(
            id = billingAddressDto.billingAddressId ?: "",
            name = billingAddressDto.customerDetails?.fullName ?: "",
            taxNumber = billingAddressDto.customerDetails?.taxNumber,
            streetNameAndNumber = billingAddressDto.addressDetails?.addressLine1 ?: "",
            apartmentNumber = billingAddressDto.addressDetails?.addressLine2 ?: "",
            postalCode = billingAddressDto.addressDetails?.postalCode ?: "",
            city = billingAddressDto.addressDetails?.city ?: "",
        )

    /**
     * The id is not sent, and an empty apartment is passed on as an empty string rather than null.
     */
    override fun toAddBillingAddressDto(billingAddress: BillingAddress): AddBillingAddressDto =
        AddBillingAddressDto(
            customerDetails = CustomerDetailsDto(
                fullName = billingAddress.name,
                taxNumber = billingAddress.taxNumber,
            ),
            addressDetails = AddressDetailsDto(
                addressLine1 = billingAddress.streetNameAndNumber,
                addressLine2 = billingAddress.apartmentNumber,
                city = billingAddress.city,
                postalCode = billingAddress.postalCode,
            ),
        )
}
