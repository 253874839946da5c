/*
 * Result of adding vouchers: either the updated basket, or the server's message and error.
 */
package app.di.providers

import app.basket.model.Basket

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
internal sealed class VoucherResult {
    data class Success(val basketDecorated: Basket) : VoucherResult()
    data class Failure(val message: String, val error: String) : VoucherResult()
}
