/*
 * Rx Function that maps a next-available-slot response into a NextAvailableSlot made of slot
 * details and a delivery address.
 */
package app.home.data

import app.booking.slot.dto.NextAvailableSlotResponseDto as NextAvailableSlotResponse
import app.slots.model.NextAvailableSlot
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import io.reactivex.functions.Function

class SlotDtoToModelMapper(
  private val slotDtoMappers: HomeSlotRemoteMappers
) : Function<NextAvailableSlotResponse, NextAvailableSlot> {

  override fun apply(dto: NextAvailableSlotResponse): NextAvailableSlot {
    // The slot, every slot field, the address and its id are required, and any null throws here,
    // which fails an Rx stream using this mapper.
    val slotResponse = dto.slot!!
    val slotDetails = NextAvailableSlot.Slot(
      slotReference = slotResponse.slotReference!!,
      startDate = slotResponse.startDate!!,
      endDate = slotResponse.endDate!!,
      minimumOrder = slotResponse.minimumOrder!!,
      price = slotResponse.price!!
    )

    val addressResponse = dto.address!!
    val street = addressResponse.address
    val info = addressResponse.additionalInformation
    // A null nickname or street becomes an empty string, while additional information is passed on
    // unchanged.
    val nickname = addressResponse.nickname.orEmpty()
    val addressDetails = DeliveryAddress(addressResponse.addressId!!, street.orEmpty(), nickname, info)
    return NextAvailableSlot(slotDetails, addressDetails)
  }
}
