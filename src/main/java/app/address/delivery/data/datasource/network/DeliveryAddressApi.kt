/*
 * Declares Retrofit endpoints for looking up addresses and for managing the user's saved delivery
 * addresses. Every call takes an AuthenticationToken as the Authorization header, and Retrofit's
 * string conversion turns that object into the header text. Lookup and fetch calls return Single
 * streams of DTOs. Delete and update return Completable, which reports only success or failure.
 */
package app.address.delivery.data.datasource.network

import app.address.dto.AddAddressDto
import app.address.dto.EditAddressDto
import p.a.a.a.a.e.c.addresslookup.dto.AddressDeliverabilityDto
import p.a.a.a.a.e.c.addresslookup.dto.AddressLookupDto
import p.a.a.a.a.e.c.addresslookup.dto.FormattedAddressDto
import app.delivery.location.remote.dto.DeliveryLocationAddressDto
import app.prefs.AuthenticationToken
import com.renmero.mobile.android.common.reference.AddressReference
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface DeliveryAddressApi {

    @PUT("v1/locations/addresses")
    @FormUrlEncoded
    fun searchAddresses(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Field("query") address: String,
    ): Single<List<AddressLookupDto>>

    @GET("v1/locations/lookup/{lookupId}/deliverability")
    fun getDeliverability(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Path("lookupId") lookupId: String,
    ): Single<AddressDeliverabilityDto>

    /**
     * addressId is an AddressReference, so its path text comes from Retrofit's string conversion
     * of that object.
     */
    @GET("v1/locations/addresses/{addressId}")
    fun getAddress(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Path("addressId") addressId: AddressReference,
    ): Single<FormattedAddressDto>

    /**
     * Retrofit's configured converter serializes the body, and the response is the created address
     * as a DeliveryLocationAddressDto.
     */
    @PUT("v1/addresses")
    fun createAddress(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Body body: AddAddressDto,
    ): Single<DeliveryLocationAddressDto>

    /**
     * The result type matches the input of DeliveryAddressListMapFunction.
     */
    @GET("v1/addresses")
    fun getAddresses(
        @Header("Authorization") authenticationToken: AuthenticationToken,
    ): Single<List<DeliveryLocationAddressDto>>

    /**
     * On success the Completable completes with no payload.
     */
    @DELETE("v1/addresses/{addressId}")
    fun deleteAddress(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Path("addressId") addressId: AddressReference,
    ): Completable

    /**
     * Only the EditAddressDto fields are sent and no address comes back, so a caller that needs
     * the new state would have to fetch it again.
     */
    @PUT("v1/addresses/{addressId}")
    fun updateAddress(
        @Header("Authorization") authenticationToken: AuthenticationToken,
        @Path("addressId") addressId: AddressReference,
        @Body fields: EditAddressDto,
    ): Completable
}
