/*
 * Declares a callback with one method, onOperationDone, taking and returning nothing.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

interface SaveAndShareOperationDoneCallback {
    fun onOperationDone()
}
