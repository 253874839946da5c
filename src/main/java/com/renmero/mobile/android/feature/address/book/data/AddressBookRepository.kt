/*
 * Gives callers one entry point to the address book network data source. Only candidate lookup
 * converts data, mapping domain fields to transfer objects and the reply back to a domain
 * candidate, while the other calls pass straight through.
 */
package com.renmero.mobile.android.feature.address.book.data

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.book.data.datasource.network.AddressBookNetworkDataSource
import com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressCandidateMapper
import com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressFieldDtoMapper
import com.renmero.mobile.android.feature.address.book.domain.model.AddressCandidate
import com.renmero.mobile.android.feature.address.book.domain.model.UniversalAddressField
import javax.inject.Singleton

@OpenForTesting
@Singleton
class AddressBookRepository(
    private val fieldDtoMapper: AddressFieldDtoMapper,
    private val addressCandidateMapper: AddressCandidateMapper,
    val networkDataSource: AddressBookNetworkDataSource
) {
    suspend fun getAddressCandidate(
        fields: List<UniversalAddressField>
    ): AddressCandidate {
        // Fields are mapped one by one, keeping their order, and an empty list is still sent to
        // the network.
        val fieldDtos = fields.map { fieldDtoMapper.toData(it) }
        val candidate = networkDataSource.getAddress(fieldDtos)
        // The mapper turns the network reply into the domain candidate that callers receive.
        return addressCandidateMapper.fromData(candidate)
    }

    suspend fun addBillingAddress(billingAddress: BillingAddress) =
        networkDataSource.addBillingAddress(billingAddress)

    suspend fun getDefaultBillingAddress() = networkDataSource.getDefaultBillingAddress()

    /**
     * The second argument is always null here, and a null area lookup id is passed on unchanged.
     */
    suspend fun getAddressForm(areaLookupId: String?) = networkDataSource.getAddressForm(areaLookupId, null)

    suspend fun getAddressDeliverability(candidateId: String) = networkDataSource.getAddressDeliverability(candidateId)
}
