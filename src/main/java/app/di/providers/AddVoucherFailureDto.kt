/*
 * Holds the message and error that Gson reads from a failed voucher-add response, with value
 * equality over both fields.
 */
package app.di.providers

import com.google.gson.annotations.SerializedName

internal class AddVoucherFailureDto {
    @SerializedName("message")
    val message: String? = null

    @SerializedName("error")
    val error: String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AddVoucherFailureDto -> false
            message != other.message -> false
            else -> error == other.error
        }
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for null, so absent fields still hash.
        return message.hashCode() * 31 + error.hashCode()
    }

    override fun toString(): String {
        return "AddVoucherFailureDto(message=$message, error=$error)"
    }
}
