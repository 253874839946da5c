/*
 * Contract for one synchronous source of app update status.
 */
package com.renmero.mobile.android.feature.appupdates.checker

import com.renmero.mobile.android.feature.appupdates.usecase.UpdateStatus

interface VersionChecker {

    fun check(): UpdateStatus
}
