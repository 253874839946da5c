/*
 * Turns a booking response DTO into a BookSlotResponse, throwing an Exception when any required
 * address, date or charge field is null. The mapper takes the unavailable-item mapper from the
 * BookingSlotSource it is built with. After building the result it pushes it onto that source's
 * subject and then returns it, so subject subscribers see each booking before the value flows on
 * down the Single.
 */
package app.booking.slot.availability

import app.booking.checkout.model.BookSlotResponse
import app.booking.slot.dto.BookSlotResponseDto
import p.a.a.a.a0.i.checkout.DeliveryType
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.domain.model.Region
import com.renmero.mobile.android.feature.booking.common.domain.model.BookedSlot
import io.reactivex.functions.Function

/** Maps a booking response DTO to the domain model and publishes the result on the source's subject. */
class BookSlotResponseMapper(val source: BookingSlotSource) :
    Function<BookSlotResponseDto, BookSlotResponse> {

    override fun apply(bookSlotResponseDto: BookSlotResponseDto): BookSlotResponse {
        val checkoutMapper = source.bookSlotResponseDtoMapper
        val slotDto = bookSlotResponseDto.slot
        val date = slotDto?.date
        val startDate = date?.startDate
        val endDate = date?.endDate
        val addressDto = slotDto?.address
        val addressReference = addressDto?.addressId
        val address = addressDto?.address
        val nickname = addressDto?.nickname

        // A null slot makes addressDto null and fails here, and the address checks run before the
        // date and charge checks, so a response missing both reports the address error.
        if (addressDto == null || addressReference == null || address == null || nickname == null) {
            throw Exception("Cannot create DeliveryAddress with a null address or AddressReference")
        }
        // additionalInformation, notes and the delivery type value may be null here; the two
        // boolean arguments are fixed and are not read from the DTO.
        val deliveryAddress = DeliveryAddress(addressReference,
                                              address,
                                              nickname,
                                              addressDto.additionalInformation,
                                              false,
                                              addressDto.notes,
                                              true,
                                              DeliveryType.fromValue(addressDto.deliveryType))
        val charge = slotDto?.charge
        val price = charge?.price
        val finalPrice = charge?.finalPrice
        val minimumOrder = charge?.minOrder
        // Region is built from slotDto?.region, which may be null, and is not among the values
        // checked below.
        val region = Region.CREATOR.fromRegionData(slotDto?.region)

        // expiryDate and cutoffDate are not checked and go into BookedSlot as they are.
        if (date == null || startDate == null || endDate == null || price == null || finalPrice == null || minimumOrder == null) {
            throw Exception("Cannot create BookedSlot with a null time, address, charge or minimumOrder")
        }
        val bookedSlot = BookedSlot(startDate,
                                    endDate,
                                    date.expiryDate,
                                    date.cutoffDate,
                                    deliveryAddress,
                                    price,
                                    finalPrice,
                                    minimumOrder,
                                    region)
        // A missing unavailableItems or invalidVouchers list becomes an empty list instead of
        // failing the mapping.
        val unavailableItems = bookSlotResponseDto.unavailableItems?.map { it -> checkoutMapper.mapper.toUnavailableItem(it) } ?: emptyList()
        // Vouchers without an error message are skipped
        val invalidVouchers = bookSlotResponseDto.invalidVouchers?.mapNotNull { it ->
            it.errorMessage?.let { message -> BookSlotResponse.InvalidVoucher(message) }
        } ?: emptyList()
        val bookSlotResponse = BookSlotResponse(bookedSlot,
                                                unavailableItems,
                                                bookSlotResponseDto.token,
                                                invalidVouchers,
                                                bookSlotResponseDto.hasTotalChanged,
                                                bookSlotResponseDto.itemPriceAfterPromos,
                                                bookSlotResponseDto.hasRegionChanged)
        // Because subject is a BehaviorSubject, a subscriber that arrives later still receives the
        // most recent booking response.
        source.subject.onNext(bookSlotResponse)
        return bookSlotResponse
    }
}
