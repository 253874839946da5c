/*
 * Contract for a header as a read-only name and value pair.
 */
package com.renmero.mobile.android.core.webservices.headers

interface HttpHeader {

    val name: String
    val value: String
}
