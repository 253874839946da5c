package com.renmero.mobile.android.feature.payments

/**
 * The companion is empty, so this class offers no direction builders.
 */
class FailedPaymentsDialogFragmentDirections {
    companion object {
    }
}
