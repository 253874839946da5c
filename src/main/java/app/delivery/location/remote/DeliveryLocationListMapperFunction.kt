/*
 * Converts the server's delivery-location list into domain models, one per entry and in the same
 * order. Each distance unit becomes a short label read through the held resources. If any entry
 * lacks an address, an address id or the address text, requireNotNull throws
 * IllegalArgumentException and the whole list fails.
 */
package app.delivery.location.remote

import app.delivery.location.remote.dto.DeliveryLocationAddressDto
import app.delivery.location.remote.dto.DeliveryLocationDto
import app.delivery.location.remote.dto.DistanceDto
import app.address.delivery.resources.ResourcesHolder
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocationAddress
import com.renmero.mobile.android.feature.address.delivery.domain.model.Distance
import java.util.Locale

class DeliveryLocationListMapperFunction(
    private val holder: ResourcesHolder
) : (List<DeliveryLocationDto>) -> List<DeliveryLocation> {

    override fun invoke(dto: List<DeliveryLocationDto>) = dto
        .map { it.toModel() }

    /**
     * Distance is optional, so a missing or unconvertible distance becomes null instead of failing
     * the entry.
     */
    private fun DeliveryLocationDto.toModel() = DeliveryLocation(
        deliveryLocationAddress = requireNotNull(deliveryAddressDto).toModel(),
        distance = distance?.toModel(),
    )

    private fun DeliveryLocationAddressDto.toModel() = DeliveryLocationAddress(
        addressId = requireNotNull(addressId),
        address = requireNotNull(address),
        nickname = nickname,
        deliveryInstructions = additionalInformation,
        latitude = latitude,
        longitude = longitude,
    )

    // Units other than "km" and "miles" yield no distance
    private fun DistanceDto.toModel(): Distance? {
        // Units match regardless of case, so "KM" lowercases to "km". The English locale keeps
        // this lowercasing the same on every device locale.
        val value = unit?.lowercase(Locale.ENGLISH)?.let {
            when (it) {
                "km" -> holder.resources.getString(R.string.km_shortened)
                "miles" -> holder.resources.getString(R.string.miles_shortened)
                else -> null
            }
        }

        // The label and the numeric value must both be present: unit "miles" with value null
        // yields null.
        return if (value != null && this.value != null) {
            Distance(value, this.value)
        } else null
    }
}
