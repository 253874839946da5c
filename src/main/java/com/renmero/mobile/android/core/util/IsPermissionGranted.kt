/*
 * Callable check, bound to one context, that asks the permission handler whether a permission is
 * held.
 */
package com.renmero.mobile.android.core.util

import android.content.Context

class IsPermissionGranted(
    private val context: Context,
    private val permissionHandler: PermissionHandler
) {

    operator fun invoke(permission: String): Boolean = permissionHandler.hasPermission(context, permission)
}
