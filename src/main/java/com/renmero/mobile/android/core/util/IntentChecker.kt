/*
 * Reports whether at least one activity can handle an intent, counting only activities that
 * declare the default category.
 */
package com.renmero.mobile.android.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

class IntentChecker(private val context: Context) {

    fun canResolveIntent(intent: Intent): Boolean {
        val activities: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return activities.isNotEmpty()
    }
}
