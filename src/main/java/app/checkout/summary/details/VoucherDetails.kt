/*
 * Pairs a voucher id with its saving, both kept as strings.
 */
package app.checkout.summary.details

data class VoucherDetails(
    val id: String,
    val saving: String
)
