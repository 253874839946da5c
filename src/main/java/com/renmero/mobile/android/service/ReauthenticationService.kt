package com.renmero.mobile.android.service

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class ReauthenticationService(
    val context: Context,
) {
    var reauthenticating = false
    var callback: Callback? = null

    /**
     * Both methods lock this instance and null the callback after notifying, so only the first
     * cancel() or complete() reaches a given callback.
     */
    @Synchronized
    fun cancel() {
        reauthenticating = false
        callback?.onCancel()
        callback = null
    }

    @Synchronized
    fun complete() {
        reauthenticating = false
        callback?.onSuccess()
        callback = null
    }

    interface Callback {

        fun onSuccess()

        fun onCancel()
    }
}
