/*
 * HttpHeader whose name is fixed but whose value comes from calling the supplier on every read.
 */
package com.renmero.mobile.android.lib.webservices.headers

import com.renmero.mobile.android.core.webservices.headers.HttpHeader

internal class SupplierHttpHeader(
    override val name: String,
    private val valueSupplier: () -> String,
) : HttpHeader {
    override val value: String get() = valueSupplier.invoke()
}
