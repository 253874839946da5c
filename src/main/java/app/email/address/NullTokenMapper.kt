/*
 * Error fallback that swaps any throwable for the fixed NULL_TOKEN string, so the Single succeeds
 * instead.
 */
package app.email.address

import io.reactivex.functions.Function

object NullTokenMapper : Function<Throwable, String> {
    const val NULL_TOKEN: String = "NULL_TOKEN"

    override fun apply(throwable: Throwable): String {
        return NULL_TOKEN
    }
}
