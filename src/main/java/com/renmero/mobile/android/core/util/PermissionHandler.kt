/*
 * Checks and requests runtime permissions through the PermissionsApi interface. Its default
 * implementation, returned by createPermissionsApi, forwards to ContextCompat and ActivityCompat.
 * A permission counts as held only when the check equals PackageManager.PERMISSION_GRANTED.
 */
package com.renmero.mobile.android.core.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Suppress("TooManyFunctions")
@StabilityInferred(parameters = 0)
class PermissionHandler(private val permissionsApi: PermissionsApi) {

    fun hasPermission(context: Context, permission: String): Boolean {
        return permissionsApi.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * If the permission is already held, alreadyGrantedAction runs at once on the calling thread.
     * Otherwise only the system request starts, and the answer arrives through the activity's
     * onRequestPermissionsResult with requestCode, so this method never runs the action after a
     * later grant.
     */
    fun requestPermission(activity: Activity, permission: String, requestCode: Int, alreadyGrantedAction: Runnable) {
        if (hasPermission(activity, permission)) {
            alreadyGrantedAction.run()
        } else {
            permissionsApi.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    companion object {
        fun createPermissionsApi(): PermissionsApi = PermissionsApiImpl()
    }

    /**
     * PermissionHandler accepts any implementation of these two calls, not only
     * PermissionsApiImpl.
     */
    interface PermissionsApi {
        fun checkSelfPermission(context: Context, permission: String): Int

        fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int)
    }

    class PermissionsApiImpl : PermissionsApi {
        override fun checkSelfPermission(context: Context, permission: String): Int {
            return ContextCompat.checkSelfPermission(context, permission)
        }

        override fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }
}
