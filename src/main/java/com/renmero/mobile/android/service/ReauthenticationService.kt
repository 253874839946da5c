/*
 * Collects Rx completables that wait for a fresh sign-in and settles them together. Each reauth
 * chains its emitter onto the pending callback, and complete or cancel notifies the whole chain
 * and then resets it. All three methods lock on the instance, so the flag and the chain always
 * change together.
 */
package com.renmero.mobile.android.service

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.common.activity.ReAuthDialogActivity
import io.reactivex.CompletableEmitter

import javax.inject.Singleton

@Singleton
@StabilityInferred(parameters = 0)
class ReauthenticationService(
    val context: Context,
) {
    var reauthenticating = false
    var callback: Callback? = null

    /**
     * Asks the user to sign in again (ReAuthDialogActivity, opened once while a reauthentication
     * runs); the emitter completes on complete() and fails on cancel().
     */
    @Synchronized
    fun reauth(emitter: CompletableEmitter) {
        val previous = callback
        val next = ReauthenticationCallback(emitter)
        // Wrapping keeps earlier emitters first: with A then B queued, onSuccess completes A
        // before B.
        callback = if (previous == null) next else object : Callback {
            override fun onSuccess() {
                previous.onSuccess()
                next.onSuccess()
            }

            override fun onCancel() {
                previous.onCancel()
                next.onCancel()
            }
        }
        if (!reauthenticating) {
            reauthenticating = true
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
            context.startActivity(Intent(context, ReAuthDialogActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @Synchronized
    fun cancel() {
        reauthenticating = false
        callback?.onCancel()
        // Clearing after notifying lets the next reauth start a fresh chain.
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
