/*
 * Open holder exposing a SlotApi client and a SlotsFormatter as public properties.
 */
package app.home.data

import app.booking.slot.availability.rest.SlotApi
import app.home.mapper.DtoMapperBase
import app.slots.unavailable.SlotsFormatter

open class HomeSlotRemoteMappers(
  val restClient: SlotApi,
  bookedSlotDtoMapper: DtoMapperBase,
  val nextAvailableSlotDtoMapper: SlotsFormatter
)
