/*
 * Describes one server a client can target: its names, host, URL and URI, and whether it is
 * default, production or custom.
 */
package com.renmero.mobile.android.core.webservices.server

import java.net.URI

interface ServerEnvironment {
    val name: String
    val host: String
    val description: String
    val displayName: String
    val alias: String
    val isDefault: Boolean
    val isProduction: Boolean
    var url: String
    val isCustom: Boolean
    val uri: URI
}
