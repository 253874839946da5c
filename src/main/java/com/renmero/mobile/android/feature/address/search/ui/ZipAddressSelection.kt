/*
 * Pairs the deliverability flag with the formatted address so getAddressDeliverability's
 * subscriber can destructure both.
 */
package com.renmero.mobile.android.feature.address.search.ui

import io.reactivex.functions.BiFunction

internal class ZipAddressSelection : BiFunction<Boolean, String, Pair<Boolean, String>> {
    override fun apply(isDeliverable: Boolean, formattedAddress: String): Pair<Boolean, String> {
        return Pair(
            isDeliverable,
            formattedAddress
        )
    }
}
