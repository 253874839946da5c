/*
 * Wraps the address book REST client, turning its DTOs into delivery addresses, billing addresses
 * and dynamic form fields. Each method makes one client call and maps or passes on the answer.
 * Only addAddress translates failures, turning server field errors into InvalidFormException.
 * Billing calls return Result values and map only the success side. The form mapper supplies the
 * Android resources for localized validation text, and no state is kept between calls.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network

import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.ui.EmptyValidation
import com.renmero.mobile.android.core.ui.FieldValidation
import com.renmero.mobile.android.core.ui.FormField
import com.renmero.mobile.android.core.ui.RegexValidation
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.PreconditionFailedException
import com.renmero.mobile.android.feature.address.R
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddAddressDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddressFormErrorResultDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.UniversalAddressFieldDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.errorhandler.AddressFormErrorResultDtoMapper
import com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.AddressFormDtoMapper
import com.renmero.mobile.android.feature.address.book.data.datasource.network.mapper.DeliveryLocationAddressDtoMapper
import com.renmero.mobile.android.feature.address.book.domain.model.InvalidField
import com.renmero.mobile.android.feature.address.book.domain.model.InvalidFormException
import com.renmero.mobile.android.feature.address.map.data.dto.AddAddressMapDto
import com.renmero.mobile.android.feature.address.map.data.dto.DeliverabilityDto
import com.renmero.mobile.android.feature.address.map.data.dto.Location
import com.renmero.mobile.android.feature.address.mapper.BillingAddressDtoMapperImpl
import com.renmero.mobile.android.lib.address.mapper.BillingAddressDtoMapper

@OpenForTesting
class AddressBookNetworkDataSource(
    private val restClient: AddressBookRestClient,
    private val deliveryLocationAddressDtoMapper: DeliveryLocationAddressDtoMapper,
    private val addressFormDtoMapper: AddressFormDtoMapper,
    private val addressFormErrorResultDtoMapper: AddressFormErrorResultDtoMapper,
    billingAddressDtoMapper: BillingAddressDtoMapperImpl,
) {

    /**
     * Stored as the BillingAddressDtoMapper interface type even though the constructor requires
     * the concrete implementation, so the billing methods below call only through the interface.
     */
    private val billingAddressDtoMapper: BillingAddressDtoMapper = billingAddressDtoMapper

    /**
     * Each DTO in the client's answer is converted with the toDeliveryAddress function referenced
     * through the DeliveryLocationAddressDtoMapper class name.
     */
    fun getDeliveryAddresses() =
        restClient.getAddresses().map { dtos -> dtos.map(DeliveryLocationAddressDtoMapper::toDeliveryAddress) }

    /**
     * Returns the created address as a delivery address; every failure is rethrown, with server
     * field errors first rewritten as below.
     */
    suspend fun addAddress(addAddressDto: AddAddressDto) =
        try {
            DeliveryLocationAddressDtoMapper.toDeliveryAddress(
                restClient.addAddress(addAddressDto),
            )
        } catch (exception: Exception) {
            // Field errors sent back by the server are turned into an InvalidFormException
            if (exception !is PreconditionFailedException && exception is HttpResponseException) {
                (exception.parseErrorBody(AddressFormErrorResultDto::class.java) as? AddressFormErrorResultDto)?.let { errorResponseDto ->
                    val invalidFields = errorResponseDto.fields?.mapNotNull { fieldErrorDto ->
                        val fieldId = fieldErrorDto.fieldId ?: return@mapNotNull null
                        // Entries missing either an id or a message are dropped, so [{zip,
                        // "Invalid"}, {null, "Bad"}] yields one InvalidField for zip; a null
                        // fields list gives an empty list.
                        val errorMessage = fieldErrorDto.errorMessage ?: return@mapNotNull null
                        InvalidField(fieldId, errorMessage)
                    } ?: emptyList()
                    // Thrown from inside the catch, so it replaces the original exception; a
                    // missing top-level message becomes an empty string.
                    throw InvalidFormException(
                        errorResponseDto.errorMessage ?: "",
                        invalidFields,
                    )
                }
            }
            // Reached for precondition failures, non-HTTP exceptions and bodies that do not parse
            // to AddressFormErrorResultDto, so the original exception propagates unchanged.
            throw exception
        }

    suspend fun addBillingAddress(
        billingAddress: BillingAddress,
    ): Result<BillingAddress, Throwable> {
        // Maps the domain address to the request DTO, then maps a successful response back to a
        // BillingAddress.
        return restClient.addBillingAddress(
            billingAddressDtoMapper.toAddBillingAddressDto(billingAddress),
        ).mapSuccess(billingAddressDtoMapper::toBillingAddress)
    }

    /**
     * Checks deliverability from a free-text address plus coordinates; the overload below does the
     * same from a place id.
     */
    suspend fun getAddressDeliverability(address: String, location: Location): Boolean {
        return restClient.checkDeliverability(DeliverabilityDto(address, location)).deliverable
    }

    /**
     * The country code and search parameters go straight to the geocoding lookup, and its answer
     * is returned as the client gives it.
     */
    suspend fun getAddressCandidateList(countryCode: String, searchParams: Map<String, String>) =
        restClient.lookupGeocodedAddresses(countryCode, searchParams)

    suspend fun addAddressMap(addAddressMapDto: AddAddressMapDto) = restClient.createAddress(addAddressMapDto)

    suspend fun getAddressDeliverability(placeId: String): Boolean {
        return restClient.fetchDeliverability(placeId).deliverable
    }

    suspend fun getAddressForm(areaLookupId: String?, formVersion: String?): List<FormField> {
        val sections = restClient.getDynamicForm(areaLookupId, formVersion)
        // Fields are converted one to one, in the order the server sends them.
        return sections.fields.map { field ->
            val fieldValidations = mutableListOf<FieldValidation>().apply {
                // A required field gets the empty check first, with text from the form mapper's
                // resources, and regex checks follow, so isRequired true with two regexes gives
                // three validations.
                if (field.isRequired == true) {
                    add(
                        EmptyValidation(
                            addressFormDtoMapper.resources.getString(
                                R.string.addressBook_dynamic_form_validation_empty,
                            ),
                        ),
                    )
                }

                addAll(
                    field.validations.orEmpty().map {
                        // A missing regex or message falls back to an empty string instead of
                        // dropping the rule.
                        RegexValidation(
                            it.regex ?: "",
                            it.errorMessage ?: "",
                        )
                    },
                )
            }

            // Null flags default to not required and enabled; a null value or title becomes an
            // empty string.
            FormField(
                id = field.fieldId,
                value = field.value ?: "",
                label = field.title ?: "",
                validations = fieldValidations,
                isRequired = field.isRequired ?: false,
                isEnabled = field.isOn ?: true,
            )
        }
    }

    suspend fun getDefaultBillingAddress(): Result<BillingAddress, Throwable> {
        // An empty answer means there is no default billing address.
        val result = restClient.getDefaultBillingAddress()
            ?: return Result.Failure(NoSuchElementException("No default billing address"))
        // A failed result passes through unchanged; only a successful DTO is mapped to a
        // BillingAddress.
        return result.mapSuccess {
            billingAddressDtoMapper.toBillingAddress(it)
        }
    }

    /**
     * Looks up an address from filled-in form fields and returns the client's answer without
     * mapping.
     */
    suspend fun getAddress(fields: List<UniversalAddressFieldDto>) = restClient.lookupAddressByForm(fields)
}
