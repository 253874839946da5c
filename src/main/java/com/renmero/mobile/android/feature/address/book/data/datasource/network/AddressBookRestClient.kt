/*
 * Retrofit interface declaring the address book's HTTP endpoints: listing and changing saved
 * addresses, searching addresses, checking deliverability, fetching dynamic address forms and
 * billing addresses. Each annotation gives the HTTP verb and a relative path resolved against the
 * Retrofit base URL. @Path and @Query arguments are filled into that path, and @Body objects are
 * serialized by the configured converter. Single and Completable methods send nothing until
 * subscribed, while suspend methods must be called from a coroutine, so how a caller invokes an
 * endpoint depends on its return type.
 */
package com.renmero.mobile.android.feature.address.book.data.datasource.network

import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.AddBillingAddressDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout.BillingAddressDto
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddAddressDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddressPostcodeLookupRequestDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.AddressSearchTermLookupRequestDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.DynamicFormSectionDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.EditAddressDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.UniversalAddressDto
import com.renmero.mobile.android.feature.address.book.data.datasource.network.dto.UniversalAddressFieldDto
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto.DeliveryLocationAddressDto
import com.renmero.mobile.android.feature.address.map.data.dto.AddAddressMapDto
import com.renmero.mobile.android.feature.address.map.data.dto.DeliverabilityDto
import com.renmero.mobile.android.feature.address.map.data.dto.GeocodedAddressDto
import com.renmero.mobile.android.feature.address.map.data.dto.RegisteredAddressDto
import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.AddressDeliverabilityDto
import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.AddressLookupDto
import com.renmero.mobile.android.feature.address.search.data.datasource.network.dto.FormattedAddressDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Silences the static-analysis limit on how many functions this interface may declare.
 */
@Suppress("TooManyFunctions")
interface AddressBookRestClient {

    @GET("v1/addresses")
    fun getAddresses(): Single<List<DeliveryLocationAddressDto>>

    @POST("v2/addresses/create")
    suspend fun createAddress(@Body body: AddAddressMapDto): RegisteredAddressDto

    /**
     * Same endpoint as observeDeliverability, exposed as a suspend function, so a path change must
     * be made in both places.
     */
    @GET("v1/locations/lookup/{lookupId}/deliverability")
    suspend fun fetchDeliverability(@Path("lookupId") lookupId: String): AddressDeliverabilityDto

    /**
     * Retrofit turns the AddressReference into the path segment with its string conversion, which
     * falls back to toString() unless a converter factory supplies one. The Completable ignores
     * any response body.
     */
    @PUT("v1/addresses/{addressId}")
    fun editAddress(@Path("addressId") addressId: AddressReference, @Body fields: EditAddressDto): Completable

    @DELETE("v1/addresses/{addressId}")
    fun deleteAddress(@Path("addressId") addressId: AddressReference): Completable

    /**
     * Uses PUT on the collection path, unlike createAddress, and returns the stored address parsed
     * from the response.
     */
    @PUT("v1/addresses")
    suspend fun addAddress(@Body body: AddAddressDto): DeliveryLocationAddressDto

    /**
     * The search term travels in a PUT body, not in a query string.
     */
    @PUT("v1/locations/addresses/by-search-term")
    fun searchAddressesByTerm(@Body body: AddressSearchTermLookupRequestDto): Single<List<AddressLookupDto>>

    @PUT("v1/locations/addresses/by-postcode")
    fun searchAddressesByPostcode(@Body body: AddressPostcodeLookupRequestDto): Single<List<AddressLookupDto>>

    @GET("v1/locations/addresses/{addressId}")
    fun observeAddress(@Path("addressId") addressId: AddressReference): Single<FormattedAddressDto>

    @GET("v1/locations/lookup/{lookupId}/deliverability")
    fun observeDeliverability(@Path("lookupId") lookupId: String): Single<AddressDeliverabilityDto>

    @POST("v2/addresses/deliverability")
    suspend fun checkDeliverability(@Body body: DeliverabilityDto): AddressDeliverabilityDto

    @PUT("v1/locations/addresses-by-form")
    suspend fun lookupAddressByForm(@Body fields: List<UniversalAddressFieldDto>): UniversalAddressDto

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so either argument
     * can be omitted.
     */
    @GET("v1/locations/addresses/form")
    suspend fun getDynamicForm(
        @Query("areaLookupId") areaLookupId: String?,
        @Query("formVersion") formVersion: String?
    ): DynamicFormSectionDto

    /**
     * Unlike addBillingAddress, the return type is nullable, so callers must handle null as well
     * as the Result's error side.
     */
    @GET("v1/billing-addresses/default")
    suspend fun getDefaultBillingAddress(): Result<BillingAddressDto, Throwable>?

    @POST("v1/billing-addresses")
    suspend fun addBillingAddress(@Body body: AddBillingAddressDto): Result<BillingAddressDto, Throwable>

    /**
     * countryCode goes into the URL, while the map is serialized as a flat JSON object of string
     * keys to string values.
     */
    @POST("v2/addresses/lookup")
    suspend fun lookupGeocodedAddresses(@Query("countryCode") countryCode: String, @Body paramsMap: Map<String, String>): List<GeocodedAddressDto>
}
