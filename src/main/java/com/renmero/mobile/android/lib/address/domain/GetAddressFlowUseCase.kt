/*
 * Exposes an AddressFlow through the invoke operator, so an instance is called like a function.
 */
package com.renmero.mobile.android.lib.address.domain

fun interface GetAddressFlowUseCase {
    operator fun invoke(): AddressFlow
}
