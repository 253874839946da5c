/*
 * Holds the processing-order error type, an IllegalArgumentException whose cause is the
 * store-change NeedsUserConfirmation error it wraps.
 */
package com.renmero.mobile.android.feature.order.domain.exception

import com.renmero.mobile.android.lib.storeselector.domain.exception.ChangeStoreError

sealed class ProcessOrderError {
    class UserConfirmationRequiredForProcessingOrderException(cause: ChangeStoreError.NeedsUserConfirmation) :
        IllegalArgumentException() {
        override val cause: Exception = cause
    }
}
