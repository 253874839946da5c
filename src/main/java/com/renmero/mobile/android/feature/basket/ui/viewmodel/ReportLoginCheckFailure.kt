/*
 * Logs a login-check failure at debug level and pushes a unit event to quickAddEvents for its
 * observers.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import com.renmero.mobile.android.core.util.archcomponents.Event
import timber.log.Timber

internal fun BaseBasketViewModel.reportLoginCheckFailure(throwable: Throwable) {
    Timber.d(throwable)
    quickAddEvents.value = Event.ofUnit()
}
