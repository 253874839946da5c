/*
 * Pairs a field identifier with an error message; AddressField enumerates field names.
 */
package app.address.delivery.mapper

data class AddressError(val fieldId: String, val errorMessage:String) {

    enum class AddressField{
        notes,
        nickname,
        additionalAddressDetail
    }

}
