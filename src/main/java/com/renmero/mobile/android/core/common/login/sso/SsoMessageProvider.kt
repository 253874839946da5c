/*
 * Maps a throwable to an error message, either as a string resource id or as text.
 */
package com.renmero.mobile.android.core.common.login.sso

import androidx.annotation.StringRes

interface SsoMessageProvider {

    @StringRes
    fun errorMessageResId(throwable: Throwable): Int

    fun errorMessage(throwable: Throwable): String
}
