/*
 * Turns strings into android.net.Uri through Uri.parse. It can be passed wherever a (String) ->
 * Uri function is expected. invoke, parse and both parseUri methods all give the same result.
 */
package com.renmero.mobile.android.core.util

import android.net.Uri
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
public open class UriParser : (String) -> Uri {

    public companion object {

        public fun parseUri(string: String): Uri = Uri.parse(string)
    }

    override fun invoke(uriString: String): Uri = parseUri(uriString)

    public fun parseUri(string: String): Uri = Uri.parse(string)

    public fun parse(string: String): Uri = Uri.parse(string)
}
