/*
 * Gson model of a delivery address, with each property bound to its JSON key.
 */
package app.booking.slot.availability.rest.dto

import com.renmero.mobile.android.common.reference.AddressReference
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the class also gets a no-argument constructor and any JSON
 * key that is absent stays null.
 */
data class AddressDto(@SerializedName("addressId") val addressId: AddressReference? = null,
                      @SerializedName("address") val address: String? = null,
                      @SerializedName("nickname") val nickname: String? = null,
                      @SerializedName("additionalInformation") val additionalInformation: String? = null,
                      @SerializedName("notes") val notes: String? = null,
                      @SerializedName("deliveryType") val deliveryType: String? = null)
