/*
 * Single-method contract to refresh account details, with a listener-notification flag.
 */
package com.renmero.mobile.android.lib.user.domain.usecase

public fun interface RefreshAccountDetailsUseCase {
    public operator fun invoke(notifyListeners: Boolean)
}
