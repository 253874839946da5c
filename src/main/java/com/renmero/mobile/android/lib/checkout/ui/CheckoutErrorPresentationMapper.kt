/*
 * Contract for turning a checkout failure into string resource IDs for an error title and an error
 * message.
 */
package com.renmero.mobile.android.lib.checkout.ui

import androidx.annotation.StringRes

internal interface CheckoutErrorPresentationMapper {

    @StringRes
    fun getTitleRes(throwable: Throwable): Int

    @StringRes
    fun getMessageRes(throwable: Throwable): Int
}
