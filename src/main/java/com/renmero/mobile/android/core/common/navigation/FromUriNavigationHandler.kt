/*
 * Declares a handler taking an Activity, a Uri and its query arguments, returning a Boolean.
 */
package com.renmero.mobile.android.core.common.navigation

import android.app.Activity
import android.net.Uri

interface FromUriNavigationHandler {

    fun handleUri(activity: Activity, uri: Uri, queryArgs: Map<String, String>): Boolean
}
