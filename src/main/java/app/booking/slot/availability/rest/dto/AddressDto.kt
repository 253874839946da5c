package app.booking.slot.availability.rest.dto

import com.renmero.mobile.android.common.reference.AddressReference
import p.i.c.d0.c

/**
 * Every field is nullable with a null default, so callers must check each one before use.
 */
data class AddressDto(@c("addressId") val addressId: AddressReference? = null,
                      @c("address") val address: String? = null,
                      @c("nickname") val nickname: String? = null,
                      @c("additionalInformation") val additionalInformation: String? = null,
                      @c("notes") val notes: String? = null,
                      @c("deliveryType") val deliveryType: String? = null)
