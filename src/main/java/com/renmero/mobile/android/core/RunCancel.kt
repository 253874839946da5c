package com.renmero.mobile.android.core

/**
 * Represents some action with the ability to be cancelled.
 */
interface RunCancel {
    fun run()
    /**
     * Stops the action that run started; the details belong to implementations.
     */
    fun cancel()
}
