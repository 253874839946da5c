/*
 * HttpHeader with a name and value that are both fixed at construction.
 */
package com.renmero.mobile.android.lib.webservices.headers

import com.renmero.mobile.android.core.webservices.headers.HttpHeader

internal class ValueHttpHeader(
    key: String,
    override val value: String,
) : HttpHeader {
    override val name: String = key
}
