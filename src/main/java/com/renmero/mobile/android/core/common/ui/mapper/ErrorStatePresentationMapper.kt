/*
 * Turns a failure into text and an icon for an error screen, treating OfflineException apart from
 * every other throwable. The two message methods resolve strings through the held Context. The
 * icon lookup sits in the companion object because it returns only a resource id and needs no
 * Context.
 */
package com.renmero.mobile.android.core.common.ui.mapper

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.R
import com.renmero.mobile.android.core.common.domain.model.OfflineException

@StabilityInferred(parameters = 0)
class ErrorStatePresentationMapper(
    private val context: Context,
) {
    /**
     * Never null: any throwable that is not an OfflineException falls back to the server-error
     * string.
     */
    fun getErrorMessage(
        throwable: Throwable,
    ): String =
        when (throwable) {
            is OfflineException -> R.string.error_state_offline_error
            else -> R.string.error_state_server_error
        }.let { stringResId -> context.getString(stringResId) }

    /**
     * Null for anything but an OfflineException, so callers can leave the offline title out.
     */
    fun getOfflineMessage(
        throwable: Throwable,
    ): String? =
        when (throwable) {
            is OfflineException -> R.string.dialog_download_failed_title
            else -> null
        }?.let { stringResId -> context.getString(stringResId) }

    companion object {
        @DrawableRes
        fun getIconRes(
            throwable: Throwable,
        ): Int? =
            when (throwable) {
                is OfflineException ->
                    R.drawable.renmero_icon_cloud_slash

                else ->
                    null
            }
    }
}
