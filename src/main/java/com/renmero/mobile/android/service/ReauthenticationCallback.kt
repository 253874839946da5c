/*
 * Bridges reauthentication results to an Rx completable: success completes the emitter,
 * cancellation fails it with a RuntimeException.
 */
package com.renmero.mobile.android.service

import io.reactivex.CompletableEmitter

class ReauthenticationCallback(val emitter: CompletableEmitter) : ReauthenticationService.Callback {
    override fun onSuccess() {
        emitter.onComplete()
    }

    override fun onCancel() {
        emitter.onError(RuntimeException("Reauthentication cancelled"))
    }
}
