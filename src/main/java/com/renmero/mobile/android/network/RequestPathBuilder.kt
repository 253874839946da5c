/*
 * Contract for turning a path into a full URL string, or null.
 */
package com.renmero.mobile.android.network

interface RequestPathBuilder {

    fun buildPath(path: String): String?
}
