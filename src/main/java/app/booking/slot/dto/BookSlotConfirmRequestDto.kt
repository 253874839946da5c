/*
 * Request body holding a single token, written to JSON as "token". The @field target puts the
 * annotation on the backing field, where Gson reads it, and equality is by token.
 */
package app.booking.slot.dto

import com.google.gson.annotations.SerializedName

class BookSlotConfirmRequestDto(
    @field:SerializedName("token") private val token: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookSlotConfirmRequestDto) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int = token.hashCode()

    override fun toString(): String = "BookSlotConfirmRequestDto(token=$token)"
}
