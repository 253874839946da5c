/*
 * Contract for an application that wants to be told about user interactions.
 */
package com.renmero.mobile.android.core.common.activity

interface UserInteractionObserver {
    fun recordUserInteraction()
}
