/*
 * Injectable builder holding a UriParser; its nested EmailData keeps address, subject and body
 * together.
 */
package com.renmero.mobile.android.feature.email.data

import com.renmero.mobile.android.core.util.UriParser
import javax.inject.Inject

class EmailIntentBuilder @Inject constructor(private val uriParser: UriParser) {

    data class EmailData(val address: String, val subject: String, val body: String)
}
